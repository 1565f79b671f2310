/*
 * Registers DocumentsViewModel with Hilt through two Dagger modules that share the same lazy class
 * key.
 */
package com.oblaro.academiassb.modules.userprofile.profileinformation.documents;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DocumentsViewModel_HiltModules {
  private DocumentsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the DocumentsViewModel instance into a map of ViewModel, keyed lazily by its class.
     */
    @Binds
    @IntoMap
    @LazyClassKey(DocumentsViewModel.class)
    public abstract ViewModel binds(DocumentsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds a true entry to a map under the same DocumentsViewModel class key.
     */
    @Provides
    @IntoMap
    @LazyClassKey(DocumentsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
