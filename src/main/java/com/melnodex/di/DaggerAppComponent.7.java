package com.melnodex.di;
import android.os.Handler;
import com.melnodex.base.view.BaseFragment_MembersInjector;
import com.melnodex.module.goods.GoodsCategorySelectFragment;
import com.melnodex.module.goods.GoodsCategorySelectFragment_MembersInjector;
import com.melnodex.module.goods.GoodsDetailsFragment;
import com.melnodex.module.goods.GoodsDetailsFragment_MembersInjector;
import com.melnodex.module.goods.GoodsOrderSuccessFragment;
import com.melnodex.module.goods.GoodsPlaceOrderFragment;
import com.melnodex.module.goods.GoodsPlaceOrderFragment_MembersInjector;
import com.melnodex.module.goods.GoodsTabsFragment;
import com.melnodex.module.goods.GoodsTabsFragment_MembersInjector;
import com.melnodex.module.goods.InputSearchKeywordFragment;
import com.melnodex.module.goods.InputSearchKeywordFragment_MembersInjector;
import com.melnodex.module.goods.ReleaseGoodsFragment;
import com.melnodex.module.goods.ReleaseGoodsFragment_MembersInjector;
import com.melnodex.module.goods.SearchGoodsListFragment;
import com.melnodex.module.goods.SearchGoodsListFragment_MembersInjector;
import com.melnodex.module.goods.SearchGoodsTypeFragment;
import com.melnodex.module.goods.SearchGoodsTypeFragment_MembersInjector;
import com.melnodex.module.goods.SelectSpecFragment;
import com.melnodex.module.goods.SelectSpecFragment_MembersInjector;
import com.melnodex.presenter.AddSupplyDemandPresenter;
import com.melnodex.presenter.AreaListPresenter;
import com.melnodex.presenter.GoodsCategoryListPresenter;
import com.melnodex.presenter.GoodsPageListPresenter;
import com.melnodex.presenter.GoodsSpecListPresenter;
import com.melnodex.presenter.HotSearchKeywordPresenter;
import com.melnodex.presenter.PriceSortListPresenter;
import com.melnodex.presenter.ReleaseTypeListPresenter;
import com.melnodex.presenter.SearchGoodsDownMenuPresenter;
import com.melnodex.presenter.SearchGoodsTypeListPresenter;
import com.melnodex.presenter.SupplyDemandCollectPresenter;
import com.melnodex.presenter.SupplyDemandDetailPresenter;
import com.melnodex.presenter.SupplyDemandOrderPresenter;
import com.melnodex.presenter.TabsPresenter;
import com.melnodex.presenter.UploadFilePresenter;
import dagger.internal.Preconditions;

import javax.inject.Provider;

// Fragment subcomponent implementations and builders that inject the goods fragments.
public final class DaggerAppComponent implements AppComponent {
  /**
   * Read with get() on every SearchGoodsListFragment and SelectSpecFragment injection, so whether
   * those fragments share one Handler depends on how this provider is scoped, not on the code
   * below.
   */
  private Provider<Handler> handlerProvider;

  /**
   * Per-fragment injector for GoodsPlaceOrderFragment; each inject call fills the base-class child
   * injector and then a presenter of its own.
   */
  private final class GoodsPlaceOrderFragmentSubcomponentImpl
      implements BindingModule_MGoodsPlaceOrderFragment.GoodsPlaceOrderFragmentSubcomponent {
    /**
     * The builder is accepted but none of its state is read; the seed instance only has to pass
     * the builder's null checks.
     */
    private GoodsPlaceOrderFragmentSubcomponentImpl(GoodsPlaceOrderFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(GoodsPlaceOrderFragment fragment) {
      injectGoodsPlaceOrderFragment(fragment);
    }

    /**
     * Returns the same instance it was given, with its fields set; inject() discards the return
     * value, so callers see the effect only through the fragment passed in.
     */
    private GoodsPlaceOrderFragment injectGoodsPlaceOrderFragment(GoodsPlaceOrderFragment instance) {
      // Every goods fragment gets the base-class child injector first, then its own fields, so its
      // nested fragments can be injected the same way.
      BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      // A fresh presenter on each injection, so a re-injected or second fragment never shares
      // presenter state with an earlier one.
      GoodsPlaceOrderFragment_MembersInjector.injectMSupplyDemandPresenter(instance, new SupplyDemandOrderPresenter());
      return instance;
    }
  }

  /**
   * build() refuses to run until seedInstance() has been given a fragment; the same rule holds for
   * every builder in this class.
   */
  private final class GoodsPlaceOrderFragmentSubcomponentBuilder
      extends BindingModule_MGoodsPlaceOrderFragment.GoodsPlaceOrderFragmentSubcomponent.Builder {
    /**
     * Set only through seedInstance(), which rejects null, so it is either unset or a real
     * fragment.
     */
    private GoodsPlaceOrderFragment seedInstance;

    @Override
    public BindingModule_MGoodsPlaceOrderFragment.GoodsPlaceOrderFragmentSubcomponent build() {
      // Calling build() without seedInstance() fails here with the fragment's canonical class name
      // in the message, not later inside the subcomponent.
      if (seedInstance == null) {
        throw new IllegalStateException(GoodsPlaceOrderFragment.class.getCanonicalName() + " must be set");
      }
      return new GoodsPlaceOrderFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(GoodsPlaceOrderFragment fragment) {
      // A null fragment is rejected at once with a NullPointerException, before it can reach
      // build().
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Injects two separate presenters, one for detail loading and one for collecting; each is newly
   * created per injection.
   */
  private final class GoodsDetailsFragmentSubcomponentImpl
      implements BindingModule_MGoodsDetailsFragment.GoodsDetailsFragmentSubcomponent {
    private GoodsDetailsFragmentSubcomponentImpl(GoodsDetailsFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(GoodsDetailsFragment fragment) {
      injectGoodsDetailsFragment(fragment);
    }

    private GoodsDetailsFragment injectGoodsDetailsFragment(GoodsDetailsFragment instance) {
      BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      GoodsDetailsFragment_MembersInjector.injectMSupplyDemandDetailPresenter(instance, new SupplyDemandDetailPresenter());
      // Kept apart from the detail presenter above, so each holds its own state for the same
      // fragment.
      GoodsDetailsFragment_MembersInjector.injectMSupplyDemandCollectPresenter(instance, new SupplyDemandCollectPresenter());
      return instance;
    }
  }

  private final class GoodsDetailsFragmentSubcomponentBuilder
      extends BindingModule_MGoodsDetailsFragment.GoodsDetailsFragmentSubcomponent.Builder {
    private GoodsDetailsFragment seedInstance;

    @Override
    public BindingModule_MGoodsDetailsFragment.GoodsDetailsFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(GoodsDetailsFragment.class.getCanonicalName() + " must be set");
      }
      return new GoodsDetailsFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(GoodsDetailsFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Built from the BindingModule_MGoodsListFragment binding, but it injects GoodsTabsFragment with
   * a TabsPresenter.
   */
  private final class GoodsTabsFragmentSubcomponentImpl
      implements BindingModule_MGoodsListFragment.GoodsTabsFragmentSubcomponent {
    private GoodsTabsFragmentSubcomponentImpl(GoodsTabsFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(GoodsTabsFragment fragment) {
      injectGoodsTabsFragment(fragment);
    }

    private GoodsTabsFragment injectGoodsTabsFragment(GoodsTabsFragment instance) {
      BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      GoodsTabsFragment_MembersInjector.injectMTabsPresenter(instance, new TabsPresenter());
      return instance;
    }
  }

  private final class GoodsTabsFragmentSubcomponentBuilder
      extends BindingModule_MGoodsListFragment.GoodsTabsFragmentSubcomponent.Builder {
    private GoodsTabsFragment seedInstance;

    @Override
    public BindingModule_MGoodsListFragment.GoodsTabsFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(GoodsTabsFragment.class.getCanonicalName() + " must be set");
      }
      return new GoodsTabsFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(GoodsTabsFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * GoodsOrderSuccessFragment declares no fields of its own here, so only the base-class child
   * injector is set.
   */
  private final class GoodsOrderSuccessFragmentSubcomponentImpl
      implements BindingModule_MGoodsOrderSuccessFragment.GoodsOrderSuccessFragmentSubcomponent {
    private GoodsOrderSuccessFragmentSubcomponentImpl(GoodsOrderSuccessFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(GoodsOrderSuccessFragment fragment) {
      injectGoodsOrderSuccessFragment(fragment);
    }

    private GoodsOrderSuccessFragment injectGoodsOrderSuccessFragment(GoodsOrderSuccessFragment instance) {
      BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      return instance;
    }
  }

  private final class GoodsOrderSuccessFragmentSubcomponentBuilder
      extends BindingModule_MGoodsOrderSuccessFragment.GoodsOrderSuccessFragmentSubcomponent.Builder {
    private GoodsOrderSuccessFragment seedInstance;

    @Override
    public BindingModule_MGoodsOrderSuccessFragment.GoodsOrderSuccessFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(GoodsOrderSuccessFragment.class.getCanonicalName() + " must be set");
      }
      return new GoodsOrderSuccessFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(GoodsOrderSuccessFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * GoodsCategoryListPresenter is also injected into SearchGoodsListFragment; the two fragments
   * each get their own new instance, not a shared one.
   */
  private final class GoodsCategorySelectFragmentSubcomponentImpl
      implements BindingModule_MGoodsCategorySelectFragment.GoodsCategorySelectFragmentSubcomponent {
    private GoodsCategorySelectFragmentSubcomponentImpl(GoodsCategorySelectFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(GoodsCategorySelectFragment fragment) {
      injectGoodsCategorySelectFragment(fragment);
    }

    private GoodsCategorySelectFragment injectGoodsCategorySelectFragment(GoodsCategorySelectFragment instance) {
      BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      GoodsCategorySelectFragment_MembersInjector.injectMGoodsCategoryListPresenter(instance, new GoodsCategoryListPresenter());
      return instance;
    }
  }

  private final class GoodsCategorySelectFragmentSubcomponentBuilder
      extends BindingModule_MGoodsCategorySelectFragment.GoodsCategorySelectFragmentSubcomponent.Builder {
    private GoodsCategorySelectFragment seedInstance;

    @Override
    public BindingModule_MGoodsCategorySelectFragment.GoodsCategorySelectFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(GoodsCategorySelectFragment.class.getCanonicalName() + " must be set");
      }
      return new GoodsCategorySelectFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(GoodsCategorySelectFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * The field is injected through injectMPresenter but receives a HotSearchKeywordPresenter.
   */
  private final class InputSearchKeywordFragmentSubcomponentImpl
      implements BindingModule_MInputSearchKeywordFragment.InputSearchKeywordFragmentSubcomponent {
    private InputSearchKeywordFragmentSubcomponentImpl(InputSearchKeywordFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(InputSearchKeywordFragment fragment) {
      injectInputSearchKeywordFragment(fragment);
    }

    private InputSearchKeywordFragment injectInputSearchKeywordFragment(InputSearchKeywordFragment instance) {
      BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      InputSearchKeywordFragment_MembersInjector.injectMPresenter(instance, new HotSearchKeywordPresenter());
      return instance;
    }
  }

  private final class InputSearchKeywordFragmentSubcomponentBuilder
      extends BindingModule_MInputSearchKeywordFragment.InputSearchKeywordFragmentSubcomponent.Builder {
    private InputSearchKeywordFragment seedInstance;

    @Override
    public BindingModule_MInputSearchKeywordFragment.InputSearchKeywordFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(InputSearchKeywordFragment.class.getCanonicalName() + " must be set");
      }
      return new InputSearchKeywordFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(InputSearchKeywordFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Two presenters, one for adding the supply or demand entry and one for uploading files, each
   * newly created per injection.
   */
  private final class ReleaseGoodsFragmentSubcomponentImpl
      implements BindingModule_MReleaseGoodsFragment.ReleaseGoodsFragmentSubcomponent {
    private ReleaseGoodsFragmentSubcomponentImpl(ReleaseGoodsFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(ReleaseGoodsFragment fragment) {
      injectReleaseGoodsFragment(fragment);
    }

    private ReleaseGoodsFragment injectReleaseGoodsFragment(ReleaseGoodsFragment instance) {
      BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      ReleaseGoodsFragment_MembersInjector.injectMAddSupplyDemandPresenter(instance, new AddSupplyDemandPresenter());
      ReleaseGoodsFragment_MembersInjector.injectMUploadFilePresenter(instance, new UploadFilePresenter());
      return instance;
    }
  }

  /**
   * Injects the Handler and seven presenters; any presenter added to this fragment must be added
   * here as well, or its field stays unset after injection.
   */
  private final class SearchGoodsListFragmentSubcomponentImpl
      implements BindingModule_MSearchGoodsListFragment.SearchGoodsListFragmentSubcomponent {
    private SearchGoodsListFragmentSubcomponentImpl(SearchGoodsListFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(SearchGoodsListFragment fragment) {
      injectSearchGoodsListFragment(fragment);
    }

    private SearchGoodsListFragment injectSearchGoodsListFragment(SearchGoodsListFragment instance) {
      BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      // The Handler is set before the presenters; every field is a plain assignment, so the
      // fragment must not read any of them until inject() has returned.
      SearchGoodsListFragment_MembersInjector.injectMHandler(instance, handlerProvider.get());
      // SelectSpecFragment also receives a GoodsSpecListPresenter, but a separate instance, so
      // spec state chosen there is not visible through this one.
      SearchGoodsListFragment_MembersInjector.injectMGoodsSpecPresenter(instance, new GoodsSpecListPresenter());
      SearchGoodsListFragment_MembersInjector.injectMReleaseTypePresenter(instance, new ReleaseTypeListPresenter());
      SearchGoodsListFragment_MembersInjector.injectMPriceSortListPresenter(instance, new PriceSortListPresenter());
      SearchGoodsListFragment_MembersInjector.injectMGoodsCategoryListPresenter(instance, new GoodsCategoryListPresenter());
      SearchGoodsListFragment_MembersInjector.injectMAreaPresenter(instance, new AreaListPresenter());
      SearchGoodsListFragment_MembersInjector.injectMGoodsListPresenter(instance, new GoodsPageListPresenter());
      SearchGoodsListFragment_MembersInjector.injectMGoodsDownMenuPresenter(instance, new SearchGoodsDownMenuPresenter());
      return instance;
    }
  }

  /**
   * Same seed rule as the other builders: build() throws IllegalStateException until a non-null
   * fragment has been seeded.
   */
  private final class SearchGoodsListFragmentSubcomponentBuilder
      extends BindingModule_MSearchGoodsListFragment.SearchGoodsListFragmentSubcomponent.Builder {
    private SearchGoodsListFragment seedInstance;

    @Override
    public BindingModule_MSearchGoodsListFragment.SearchGoodsListFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SearchGoodsListFragment.class.getCanonicalName() + " must be set");
      }
      return new SearchGoodsListFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SearchGoodsListFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Same Handler source as SearchGoodsListFragment, set here after the presenter instead of before
   * it; both are plain assignments, so the order has no effect.
   */
  private final class SelectSpecFragmentSubcomponentImpl
      implements BindingModule_MSelectSpecFragment.SelectSpecFragmentSubcomponent {
    private SelectSpecFragmentSubcomponentImpl(SelectSpecFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(SelectSpecFragment fragment) {
      injectSelectSpecFragment(fragment);
    }

    private SelectSpecFragment injectSelectSpecFragment(SelectSpecFragment instance) {
      BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      SelectSpecFragment_MembersInjector.injectMPresenter(instance, new GoodsSpecListPresenter());
      // One get() per injection; re-injecting the fragment may replace the Handler it held,
      // depending on the provider.
      SelectSpecFragment_MembersInjector.injectMHandler(instance, handlerProvider.get());
      return instance;
    }
  }

  private final class SelectSpecFragmentSubcomponentBuilder
      extends BindingModule_MSelectSpecFragment.SelectSpecFragmentSubcomponent.Builder {
    private SelectSpecFragment seedInstance;

    @Override
    public BindingModule_MSelectSpecFragment.SelectSpecFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SelectSpecFragment.class.getCanonicalName() + " must be set");
      }
      return new SelectSpecFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SelectSpecFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Injects a single SearchGoodsTypeListPresenter, created anew for each injection.
   */
  private final class SearchGoodsTypeFragmentSubcomponentImpl
      implements BindingModule_MSearchGoodsTypeFragment.SearchGoodsTypeFragmentSubcomponent {
    private SearchGoodsTypeFragmentSubcomponentImpl(SearchGoodsTypeFragmentSubcomponentBuilder builder) {
    }

    @Override
    public void inject(SearchGoodsTypeFragment fragment) {
      injectSearchGoodsTypeFragment(fragment);
    }

    private SearchGoodsTypeFragment injectSearchGoodsTypeFragment(SearchGoodsTypeFragment instance) {
      BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment2());
      SearchGoodsTypeFragment_MembersInjector.injectMPresenter(instance, new SearchGoodsTypeListPresenter());
      return instance;
    }
  }

  /**
   * Holds the seed only to enforce the non-null rule; the subcomponent built from it does not read
   * the seed.
   */
  private final class SearchGoodsTypeFragmentSubcomponentBuilder
      extends BindingModule_MSearchGoodsTypeFragment.SearchGoodsTypeFragmentSubcomponent.Builder {
    private SearchGoodsTypeFragment seedInstance;

    @Override
    public BindingModule_MSearchGoodsTypeFragment.SearchGoodsTypeFragmentSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SearchGoodsTypeFragment.class.getCanonicalName() + " must be set");
      }
      return new SearchGoodsTypeFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SearchGoodsTypeFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }
}
