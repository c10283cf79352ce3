/*
 * Connects the selection screen's views and clicks: it assigns four views into the activity and
 * attaches listeners to the quick order and subscriptions controls. Each choice stores a mode in
 * the cache, opens the main screen with a home flag, then finishes the selection screen so Back
 * does not return to it.
 */
package com.ixravel.selection;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixravel.lava_java.R;
import com.ixravel.main.MainActivity;
import com.ixravel.util.CacheUtil;

public class SelectionActivity_ViewBinding implements Unbinder {

public SelectionActivity_ViewBinding(SelectionActivity target, View source) {
    // A missing id or a view of the wrong type fails with an error that names the field.
    target.quickText = Utils.castView(Utils.findRequiredView(source, R.id.quick_text, "field 'quickText'"), R.id.quick_text, "field 'quickText'", AppCompatTextView.class);
    target.subscriptionText = Utils.castView(Utils.findRequiredView(source, R.id.subscriptions_text, "field 'subscriptionText'"), R.id.subscriptions_text, "field 'subscriptionText'", AppCompatTextView.class);
    target.mode = Utils.castView(Utils.findRequiredView(source, R.id.mode, "field 'mode'"), R.id.mode, "field 'mode'", AppCompatTextView.class);
    target.image = Utils.castView(Utils.findRequiredView(source, company.tap.gosellapi.R.id.image, "field 'image'"), company.tap.gosellapi.R.id.image, "field 'image'", ImageView.class);

    View view;
    view = Utils.findRequiredView(source, R.id.quick_order, "method 'quickOrder'");
    // DebouncingOnClickListener ignores a click that arrives right after the first, so a double
    // tap opens the main screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        CacheUtil.getInstance().setUpMode(1);
        Intent intent = new Intent(target, MainActivity.class);
        intent.putExtra("home", true);
        target.startActivity(intent);
        target.finish();
      }
    });
    view = Utils.findRequiredView(source, R.id.subscriptions, "method 'subs'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Storing mode 2 here, versus 1 for quick order, is the only difference between the two
        // handlers.
        CacheUtil.getInstance().setUpMode(2);
        Intent intent = new Intent(target, MainActivity.class);
        intent.putExtra("home", true);
        target.startActivity(intent);
        target.finish();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
