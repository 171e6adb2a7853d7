/*
 * Card view for one purchasable package. The constructor inflates the layout, finds its views and
 * attaches a click listener that toggles selection. setPackage fills the interval label, price and
 * discount badge from the package's product.
 */
package com.ellezo.aviationexam.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.ellezo.aviationexam.R;
import com.revenuecat.purchases.Package;

import java.util.Objects;

public class SubscriptionItem extends RelativeLayout {
    public Package subscriptionPackage;
    public TextView intervalView;
    public TextView intervalNumberView;
    public CardView cardView;
    public TextView percentView;
    public RelativeLayout percentLayout;
    /**
     * Toggled by SubscriptionItemClickListener; the listener hears only of selection, not of
     * deselection.
     */
    public Boolean selected = false;
    public SubscriptionListener listener;

    public SubscriptionItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), R.layout.subscription_item, this);

        percentLayout = (RelativeLayout) this.findViewById(R.id.rl_percent);
        intervalView = (TextView) this.findViewById(R.id.tv_interval);
        intervalNumberView = (TextView) this.findViewById(R.id.tv_interval_number);
        percentView = (TextView) this.findViewById(R.id.tv_percent);
        cardView = (CardView) this.findViewById(R.id.card_view);
        setOnClickListener(new SubscriptionItemClickListener(this));
    }

    public interface SubscriptionListener
    {
        public void onSelected();
    }

    public void setListener(SubscriptionListener listener) {
        this.listener = listener;
    }

    /**
     * A null package is stored but leaves every label as it was.
     */
    public void setPackage(Package aPackage) {
        subscriptionPackage = aPackage;
        if(subscriptionPackage != null) {
            String interval = "";
            // Type "inapp" is a one-time purchase, labelled Life-time and shown without a badge.
            if(subscriptionPackage.getProduct().getType().equals("inapp")) {
                percentLayout.setVisibility(View.GONE);
                interval = "Life-time";
            }
            else {
                interval = "Monthly";
                // Periods are ISO 8601 durations; requireNonNull throws NullPointerException when
                // a subscription has none.
                String period = subscriptionPackage.getProduct().getSubscriptionPeriod();
                Objects.requireNonNull(period);
                // P1M and P1Y show a badge; any other period leaves the badge's visibility
                // unchanged.
                if(period.equals("P1M")) {
                    percentView.setText(" %25 Sale ");
                    percentLayout.setVisibility(View.VISIBLE);
                }
                else if(subscriptionPackage.getProduct().getSubscriptionPeriod().equals("P1Y")) {
                    percentView.setText(" Mostly Preferred \n%45 Sale ");
                    percentLayout.setVisibility(View.VISIBLE);
                }
            }
            // The price is shown exactly as String.valueOf renders it, with no currency
            // formatting.
            String value = String.valueOf(subscriptionPackage.getProduct().getPrice());
            intervalView.setText(interval);
            intervalNumberView.setText(value);

        }
    }
}
