/*
 * Exposes one method that injects dependencies into a DocumentsDetailActivity.
 */
package com.oblaro.academiassb.modules.userprofile.profileinformation.documents;

public interface DocumentsDetailActivity_GeneratedInjector {
  void injectDocumentsDetailActivity(DocumentsDetailActivity documentsDetailActivity);
}
