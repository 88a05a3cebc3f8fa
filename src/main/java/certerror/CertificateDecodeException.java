/*
 * getCause returns the public underlying field, which stays null until a caller sets it after
 * construction.
 */
package certerror;

import java.security.cert.CertificateException;

/**
 * Certificate conversion failure; {@code underlying} is the exception that caused it.
 */
public class CertificateDecodeException extends CertificateException {
    public Throwable underlying;

    public CertificateDecodeException(String msg) {
        super(msg);
    }

    @Override
    public Throwable getCause() {
        return underlying;
    }
}
