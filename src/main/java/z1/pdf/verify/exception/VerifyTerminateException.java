/*
 * Checked exception with optional message and cause, so any method throwing it must declare or
 * catch it.
 */
package z1.pdf.verify.exception;

public class VerifyTerminateException extends Exception {
    public VerifyTerminateException() {
    }

    public VerifyTerminateException(String s) {
        super(s);
    }

    public VerifyTerminateException(String message, Throwable cause) {
        super(message, cause);
    }
}
