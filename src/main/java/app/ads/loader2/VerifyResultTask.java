package app.ads.loader2;

/** Hands the outcome of a {@link FileVerifier} check to its page. */
class VerifyResultTask implements Runnable {
    final FileVerifier verifier;
    final int messageId;

    VerifyResultTask(FileVerifier verifier, int messageId) {
        this.verifier = verifier;
        this.messageId = messageId;
    }

    @Override
    public void run() {
        verifier.view.onVerified(messageId);
    }
}
