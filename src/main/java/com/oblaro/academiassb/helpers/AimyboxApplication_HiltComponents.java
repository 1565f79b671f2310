/*
 * Declares the Dagger component tree used with Hilt. SingletonC is the root; below it are ServiceC
 * and ActivityRetainedC. ActivityRetainedC is the parent of ActivityC and ViewModelC; ActivityC is
 * the parent of FragmentC and ViewC; FragmentC is the parent of ViewWithFragmentC. Each link is a
 * module that names the child as a subcomponent and binds the child's Builder to the matching Hilt
 * builder interface. Bindings flow downward only: a child sees its parents' modules, such as
 * NetworkModule at the root, but a parent never sees a child's.
 */
package com.oblaro.academiassb.helpers;

import com.oblaro.academiassb.modules.circular.CircularActivity_GeneratedInjector;
import com.oblaro.academiassb.modules.circular.CircularDetailActivity_GeneratedInjector;
import com.oblaro.academiassb.modules.circular.CircularViewModel_HiltModules;
import com.oblaro.academiassb.modules.userprofile.profileinformation.documents.DocumentUploadActivity_GeneratedInjector;
import com.oblaro.academiassb.modules.userprofile.profileinformation.documents.DocumentsActivity_GeneratedInjector;
import com.oblaro.academiassb.modules.userprofile.profileinformation.documents.DocumentsDetailActivity_GeneratedInjector;
import com.oblaro.academiassb.modules.userprofile.profileinformation.documents.DocumentsViewModel_HiltModules;
import com.oblaro.academiassb.retrofit.NetworkModule;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class AimyboxApplication_HiltComponents {
  /**
   * Serves only as a holder for the nested types and is never instantiated.
   */
  private AimyboxApplication_HiltComponents() {
  }

  /**
   * Any component that includes this module gains ServiceC as a child. The same pattern repeats in
   * the six builder modules that follow.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Hilt's managers ask only for the generic ServiceComponentBuilder. This binding lets them
     * receive ServiceC.Builder through that type; without it no ServiceC could be built.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * A leaf with no modules, so it sees only what FragmentC and its ancestors bind.
   */
  @Subcomponent
  public static abstract class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Adds ViewWithFragmentC as its child. As a FragmentEntryPoint it exposes the ViewModel
   * factories that fragments use.
   */
  @Subcomponent(
      modules = AimyboxApplication_HiltComponents.ViewWithFragmentCBuilderModule.class
  )
  public static abstract class FragmentC implements FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * A leaf with no modules, created below ActivityC.
   */
  @Subcomponent
  public static abstract class ViewC implements ViewComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * The BindsModule entries put CircularViewModel and DocumentsViewModel into the map that
   * HiltViewModelFactory reads. A ViewModel missing here cannot be created by that factory, even
   * when its KeyModule is listed on ActivityRetainedC.
   */
  @Subcomponent(
      modules = {
          CircularViewModel_HiltModules.BindsModule.class,
          DocumentsViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class
      }
  )
  public static abstract class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Implements five per-activity injector interfaces, so one ActivityC can inject
   * CircularActivity, CircularDetailActivity, DocumentUploadActivity, DocumentsActivity and
   * DocumentsDetailActivity. An activity not listed has no injection method here.
   */
  @Subcomponent(
      modules = {
          AimyboxApplication_HiltComponents.FragmentCBuilderModule.class,
          AimyboxApplication_HiltComponents.ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public static abstract class ActivityC implements CircularActivity_GeneratedInjector,
      CircularDetailActivity_GeneratedInjector,
      DocumentUploadActivity_GeneratedInjector,
      DocumentsActivity_GeneratedInjector,
      DocumentsDetailActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * The parent of both ActivityC and ViewModelC, so its KeyModule and SavedStateHandleModule
   * bindings are visible to each. Keeping the ViewModel keys at this level lets the activity side
   * know which ViewModels exist before any ViewModelC is built.
   */
  @Subcomponent(
      modules = {
          AimyboxApplication_HiltComponents.ActivityCBuilderModule.class,
          AimyboxApplication_HiltComponents.ViewModelCBuilderModule.class,
          CircularViewModel_HiltModules.KeyModule.class,
          DocumentsViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class
      }
  )
  public static abstract class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * A leaf created from SingletonC through ServiceCBuilderModule, with no modules of its own.
   */
  @Subcomponent
  public static abstract class ServiceC implements ServiceComponent,
      GeneratedComponent {
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * The root component. ApplicationContextModule supplies the application Context, and
   * NetworkModule's bindings reach every subcomponent below.
   */
  @Component(
      modules = {
          AimyboxApplication_HiltComponents.ActivityRetainedCBuilderModule.class,
          AimyboxApplication_HiltComponents.ServiceCBuilderModule.class,
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          NetworkModule.class
      }
  )
  @Singleton
  public static abstract class SingletonC implements AimyboxApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }
}
