/*
 * Shows the subscriptions home: a titled plans list and a filter button that opens the filter
 * options dialog. The fragment builds its presenter and starts the plans load while its view is
 * created. The presenter calls back into showPlans or showError when the load ends. The plans
 * field must therefore be set up before start is called.
 */
package com.ixravel.subscription.subhome.views;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixravel.base.BaseActivity;
import com.ixravel.base.BaseFragment;
import com.ixravel.lava_java.R;
import com.ixravel.subscription.subhome.SubHomePresenter;
import com.ixravel.subscription.subhome.adapter.SubHomeRecyclerViewAdapter;
import com.ixravel.util.CacheUtil;

import java.util.LinkedList;

/**
 * The home of the subscriptions mode: the plans, and the filter.
 */
public class SubHomeFragment extends BaseFragment {
    public SubHomePresenter subHomePresenter;
    public RecyclerView plans;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sub_home, container, false);
        plans = view.findViewById(R.id.plans);
        // The layout manager is set before any adapter, so the list can lay out as soon as
        // showPlans attaches one.
        plans.setLayoutManager(new LinearLayoutManager(getActivity()));
        ((TextView) view.findViewById(company.tap.gosellapi.R.id.title)).setText(CacheUtil.getInstance().getTranslations("subscriptions", "Subscriptions"));
        TextView filter = view.findViewById(R.id.filter);
        filter.setText(CacheUtil.getInstance().getTranslations("filter", "FILTER"));
        // The dialog goes on the child fragment manager, so it belongs to this fragment rather
        // than to the activity.
        filter.setOnClickListener(v -> new FilterOptionsDialogFragment().show(getChildFragmentManager(), FilterOptionsDialogFragment.class.getSimpleName()));
        // Created after plans is set up, because the load's callback may use plans and
        // subHomePresenter as soon as start runs.
        subHomePresenter = new SubHomePresenter(this);
        subHomePresenter.start();
        return view;
    }

    /**
     * Each call replaces the adapter with a new one over the given positions, so a reload rebuilds
     * the whole list.
     */
    public void showPlans(LinkedList<Integer> items) {
        plans.setAdapter(new SubHomeRecyclerViewAdapter(getActivity(), subHomePresenter, items));
    }

    /**
     * The host activity must be a BaseActivity, or the cast throws.
     */
    public void showError(String message) {
        ((BaseActivity) getActivity()).showAlertDialog("", message);
    }
}
