/*
 * Builds DocumentRepository instances for Dagger from a Provider of RetrofitApi.
 */
package com.oblaro.academiassb.modules.userprofile.profileinformation.documents;

import com.android.retrofitdemo.RetrofitApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DocumentRepository_Factory implements Factory<DocumentRepository> {
  private final Provider<RetrofitApi> apiProvider;

  public DocumentRepository_Factory(Provider<RetrofitApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public DocumentRepository get() {
    // Pulls the api from the provider on every call, so each get() returns a new
    // DocumentRepository.
    return newInstance(apiProvider.get());
  }

  public static DocumentRepository_Factory create(Provider<RetrofitApi> apiProvider) {
    return new DocumentRepository_Factory(apiProvider);
  }

  /**
   * Lets callers that already hold a RetrofitApi build the repository without going through a
   * provider.
   */
  public static DocumentRepository newInstance(RetrofitApi api) {
    return new DocumentRepository(api);
  }
}
