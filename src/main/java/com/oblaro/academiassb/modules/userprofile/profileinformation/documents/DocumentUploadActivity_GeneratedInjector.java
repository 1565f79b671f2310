/*
 * Exposes one method that injects dependencies into a DocumentUploadActivity.
 */
package com.oblaro.academiassb.modules.userprofile.profileinformation.documents;

public interface DocumentUploadActivity_GeneratedInjector {
  void injectDocumentUploadActivity(DocumentUploadActivity documentUploadActivity);
}
