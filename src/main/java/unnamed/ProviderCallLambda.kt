/*
 * Suspend function that passes the stored request and options to the service's install and returns
 * the resulting Tag.
 */
package unnamed

class ProviderCallLambda(
    private val repository: InstallConfirmationService,
    private val url: String,
    private val request: InstallRequest,
    private val options: InstallOptions,
) : suspend () -> Tag {
    override suspend fun invoke(): Tag {
        return repository.install(request, options)
    }
}
