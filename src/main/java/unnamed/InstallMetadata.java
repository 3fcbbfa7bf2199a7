/*
 * Immutable record of one install: the account, app id, app version id, alternative distribution
 * package, whether it is an update, and its verification. Equality and hashing cover all six
 * fields in that order, and toString shows the two ids through AppId.format and
 * AppVersionId.format.
 */
package unnamed;

public final class InstallMetadata {
   public final String account;
   public final String appId;
   public final String appVersionId;
   public final String alternativeDistributionPackage;
   public final boolean isUpdate;
   /**
    * Dereferenced directly in equals and hashCode, so both methods need it to be non-null.
    */
   public final Verification verification;

   public InstallMetadata(String account, String appId, String appVersionId, String alternativeDistributionPackage, boolean isUpdate, Verification verification) {
      this.account = account;
      this.appId = appId;
      this.appVersionId = appVersionId;
      this.alternativeDistributionPackage = alternativeDistributionPackage;
      this.isUpdate = isUpdate;
      this.verification = verification;
   }

   public final String getAlternativeDistributionPackage() {
      return this.alternativeDistributionPackage;
   }

   public final String getAppId() {
      return this.appId;
   }

   public final Verification getVerification() {
      return this.verification;
   }

   @Override
   public boolean equals(Object other) {
      // Identity returns true at once. Otherwise every field must match: isUpdate is compared with
      // ==, verification with its own equals, and the rest through Checks.areEqual.
      if (this != other) {
         if (!(other instanceof InstallMetadata)) {
            return false;
         }

         InstallMetadata metadata = (InstallMetadata)other;
         if (!Checks.areEqual(this.account, metadata.account)) {
            return false;
         }

         if (!Checks.areEqual(this.appId, metadata.appId)) {
            return false;
         }

         if (!Checks.areEqual(this.appVersionId, metadata.appVersionId)) {
            return false;
         }

         if (!Checks.areEqual(this.alternativeDistributionPackage, metadata.alternativeDistributionPackage)) {
            return false;
         }

         if (this.isUpdate != metadata.isUpdate) {
            return false;
         }

         if (!this.verification.equals(metadata.verification)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      String account = this.account;
      // Chains account, appId, appVersionId and alternativeDistributionPackage with multiplier 31,
      // counting a null account as 0. It then folds in isUpdate and adds the verification hash
      // last without a further multiply.
      int result = ModelHelpers.hashString(ModelHelpers.hashString(ModelHelpers.hashString((account == null ? 0 : account.hashCode()) * 31, 31, this.appId), 31, this.appVersionId), 31, this.alternativeDistributionPackage);
      result = HashHelpers.hashFlag(this.isUpdate, result, 31);
      return this.verification.hashCode() + result;
   }

   @Override
   public String toString() {
      String appIdText = AppId.format(this.appId);
      String appVersionIdText = AppVersionId.format(this.appVersionId);
      // Builds the text in field order in one builder, and isUpdate and verification are appended
      // directly at the end.
      StringBuilder builder = ModelHelpers.startBuilder("InstallMetadata(account=", this.account, ", appId=", appIdText, ", appVersionId=");
      Throw.appendAll(builder, appVersionIdText, ", alternativeDistributionPackage=", this.alternativeDistributionPackage, ", isUpdate=");
      builder.append(this.isUpdate);
      builder.append(", verification=");
      builder.append(this.verification);
      builder.append(")");
      return builder.toString();
   }
}
