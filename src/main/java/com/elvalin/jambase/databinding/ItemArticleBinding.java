/*
 * Abstract data binding for item_article. Each static inflate and bind overload funnels into
 * ViewDataBinding, which maps the layout id to the concrete subclass. That subclass hands its
 * found views to the protected constructor. The discover variable lives in mDiscover. Only a
 * subclass's setDiscover writes it, and getDiscover returns whatever was last set.
 */
package com.elvalin.jambase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvalin.jambase.R;
import com.elvalin.jambase.core.customview.RatioFixedWidthRoundedView;
import com.elvalin.jambase.data.network.response.sections.DiscoverEntity;

/**
 * Binding for R.layout.item_article. It exposes four views with ids and a DiscoverEntity variable.
 */
public abstract class ItemArticleBinding extends ViewDataBinding {

  @NonNull
  public final View divider;

  @NonNull
  public final RatioFixedWidthRoundedView image;

  @NonNull
  public final TextView third;

  @NonNull
  public final TextView title;

  @Bindable
  protected DiscoverEntity mDiscover;

  /**
   * The views arrive in the order divider, image, third, title. Subclasses must match this order.
   */
  protected ItemArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, RatioFixedWidthRoundedView image, TextView third, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.image = image;
    this.third = third;
    this.title = title;
  }

  /**
   * Each implementation decides whether storing the entity also schedules a rebind of the views.
   */
  public abstract void setDiscover(@Nullable DiscoverEntity discover);

  @Nullable
  public DiscoverEntity getDiscover() {
    return mDiscover;
  }

  @NonNull
  public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.item_article must match this class, because inflateInternal's result is cast to it.
    return ViewDataBinding.<ItemArticleBinding>inflateInternal(inflater, R.layout.item_article, root, attachToRoot, component);
  }

  @NonNull
  public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemArticleBinding>inflateInternal(inflater, R.layout.item_article, null, false, component);
  }

  /**
   * The view must be the root of item_article.
   */
  public static ItemArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemArticleBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is by layout id, so this cast fails if the view was inflated from a different
    // layout.
    return (ItemArticleBinding)bind(component, view, R.layout.item_article);
  }
}
