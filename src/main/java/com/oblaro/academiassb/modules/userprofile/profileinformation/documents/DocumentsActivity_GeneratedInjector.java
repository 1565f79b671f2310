/*
 * Exposes one method that injects dependencies into a DocumentsActivity.
 */
package com.oblaro.academiassb.modules.userprofile.profileinformation.documents;

public interface DocumentsActivity_GeneratedInjector {
  void injectDocumentsActivity(DocumentsActivity documentsActivity);
}
