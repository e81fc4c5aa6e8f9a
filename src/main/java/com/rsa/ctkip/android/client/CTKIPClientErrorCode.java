package com.rsa.ctkip.android.client;

/**
 * Error codes of the CT-KIP client.
 */
public enum CTKIPClientErrorCode implements ErrorCode {
    IncomingPDUisEmptyInServerHello(1),
    IncomingPDUisEmptyInServerFinished(2),
    /** The server's reply carries a status other than Continue or Success. */
    ServerReturnedErrorStatus(3),
    /** The server's reply lacks an element the protocol needs. */
    MissingElement(4),
    /** The MAC of the ServerHello or ServerFinished does not match. */
    MacMismatch(5),
    /** The client nonce could not be encrypted to the server's key. */
    EncryptionFailed(6),
    /** No ServerFinished has been processed yet. */
    NoServerFinished(7);

    private final int number;

    CTKIPClientErrorCode(int number) {
        this.number = number;
    }

    @Override
    public int getNumber() {
        return number;
    }
}
