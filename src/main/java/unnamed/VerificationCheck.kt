package unnamed

/** The data download password check (ValidationActionFunction kind 28) as a verification. */
class VerificationCheck(val verifier: DownloadDataVerifier) : () -> Boolean {
    override fun invoke(): Boolean = ValidationActionFunction(verifier).invoke() as Boolean
}
