/*
 * Loads the subscription plans and hands the view a list of row positions, not the plans
 * themselves. Each row's view holder then calls getPlan with its position to read its plan. start
 * must succeed before any getPlan call, since the plan list stays empty until then.
 */
package com.ixravel.subscription.subhome;

import com.ixravel.base.ApiListener;
import com.ixravel.solosdk.api.calls.MenuApiCall;
import com.ixravel.solosdk.api.models.objects.SubscriptionPlan;
import com.ixravel.subscription.subhome.views.SubHomeFragment;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * The subscription plans of the subscriptions home.
 */
public class SubHomePresenter {
    private final SubHomeFragment view;
    /**
     * Starts empty so getPlan before the first successful load throws IndexOutOfBoundsException
     * rather than NullPointerException; replaced wholesale by each load.
     */
    private List<SubscriptionPlan> plans = new ArrayList<>();

    public SubHomePresenter(SubHomeFragment view) {
        this.view = view;
    }

    public void start() {
        new MenuApiCall().getPlans(ApiListener.<List<SubscriptionPlan>>of(list -> {
            plans = list;
            // One entry per plan, holding its index: three plans give [0, 1, 2], which the adapter
            // passes back to getPlan.
            LinkedList<Integer> items = new LinkedList<>();
            for (int i = 0; i < list.size(); i++) {
                items.add(i);
            }
            view.showPlans(items);
        }, e -> view.showError(e.getMessage())));
    }

    /**
     * item is a position from the list given to showPlans, so it is always below plans.size()
     * after that load.
     */
    public SubscriptionPlan getPlan(int item) {
        return plans.get(item);
    }
}
