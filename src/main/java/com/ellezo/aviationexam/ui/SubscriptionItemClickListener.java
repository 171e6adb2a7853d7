package com.ellezo.aviationexam.ui;

import android.view.View;

import com.ellezo.aviationexam.R;

/**
 * Each tap flips this card alone between blue (selected) and white; other cards are untouched. The
 * card's listener hears of a selection.
 */
public final class SubscriptionItemClickListener implements View.OnClickListener {

    public final SubscriptionItem subscriptionItem;

    public SubscriptionItemClickListener(SubscriptionItem subscriptionItem) {
        this.subscriptionItem = subscriptionItem;
    }

    @Override
    public final void onClick(View it) {
        if (this.subscriptionItem.selected) {
            subscriptionItem.cardView.setCardBackgroundColor(subscriptionItem.getResources().getColor(R.color.white, null));
            subscriptionItem.selected = false;
        } else {
            subscriptionItem.cardView.setCardBackgroundColor(subscriptionItem.getResources().getColor(R.color.blue, null));
            subscriptionItem.selected = true;
            if (subscriptionItem.listener != null) {
                subscriptionItem.listener.onSelected();
            }
        }
    }
}
