/*
 * Presents the subscription offer as a bottom sheet that opens expanded at full screen height.
 * onCreateView wires the policy, terms, restore, dismiss and purchase controls to listener classes
 * that each hold this fragment. It also writes the monthly price into the purchase button from
 * MainApplication.offerings; when offerings are not loaded yet, it starts configuring purchases
 * and schedules one PriceUpdater retry.
 */
package app.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.ellezo.aviationexam.MainApplication;
import com.ellezo.aviationexam.R;
import com.revenuecat.purchases.Offerings;

import java.util.Objects;

public class PaywallFragment extends BottomSheetDialogFragment {
  public static final int NO_FLAGS = 0;

  public MaterialButton purchaseButton;

  public interface PurchaseListener {
    void onPurchased();
  }

  /**
   * Notified by PurchaseCompletionCallback after a purchase with an active subscription; when
   * null, nothing is notified.
   */
  public PurchaseListener listener;

  public View rootView;

  @Override
  public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
    // Inflate layout for this fragment
    this.rootView = layoutInflater.inflate(R.layout.fragment_inapp, viewGroup, false);

    this.rootView.findViewById(R.id.tv_privacy_policy).setOnClickListener(new PrivacyClickListener(this));

    this.rootView.findViewById(R.id.tv_terms).setOnClickListener(new TermsClickListener(this));

    this.rootView.findViewById(R.id.tv_restore).setOnClickListener(new RestoreClickListener(this));

    this.rootView.findViewById(R.id.mtv_not_now).setOnClickListener(new NotNowClickListener(this));


    this.purchaseButton = this.rootView.findViewById(R.id.mb_purchase);

    Offerings offerings = MainApplication.offerings;
    if (offerings != null) {
      // Each requireNonNull throws NullPointerException when there is no current offering or it
      // has no monthly package. The label is START 3-DAYS FREE TRIAL*, a line break, then THEN
      // followed by the price and /month.
      String badgeText = "START 3-DAYS FREE TRIAL*\n"+"THEN " + Objects.requireNonNull(Objects.requireNonNull(offerings.getCurrent()).getMonthly()).getProduct().getPrice() + "/month";

      this.purchaseButton.setText(badgeText);
    } else {
      MainApplication.configurePurchases(requireContext());
      // A single retry 500 ms later; if offerings are still null then, the button keeps its layout
      // text, and a successful retry writes the JOIN NOW* label instead of this one.
      new Handler().postDelayed(
        new PriceUpdater(this)
        , 500);
    }

    // Set whether or not a price is shown; the listener itself checks offerings.
    this.purchaseButton.setOnClickListener(new PurchaseClickListener(this));

    return this.rootView;
  }

  @Override
  public final Dialog onCreateDialog(Bundle bundle) {
    Dialog dialog = super.onCreateDialog(bundle);

    dialog.setOnShowListener(new DialogInterface.OnShowListener() {
      @Override
      public final void onShow(DialogInterface dialogInterface) {
        BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialogInterface;

        PaywallFragment fragment = PaywallFragment.this;

        FrameLayout bottomSheet = (FrameLayout) bottomSheetDialog.findViewById(R.id.design_bottom_sheet);

        BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);

        // Stretch the sheet to the full screen height and open it expanded.
        ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();

        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity)fragment.requireContext()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        if (layoutParams != null) {
          // Without params the height stays unchanged, but the sheet is still expanded.
          layoutParams.height = height;
        }
        bottomSheet.setLayoutParams(layoutParams);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);

      }
    });

    return dialog;
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);

    if (context instanceof Activity) {
      Activity activity = (Activity) context;
    }
  }
}
