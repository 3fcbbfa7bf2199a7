package unnamed

import io.intercom.android.sdk.models.Upload

/** The service stored the file; uploadBuilder gives its id and public address. */
class UploadSucceeded(
    val uploadBuilder: Upload.Builder,
) : UploadRepository.Outcome
