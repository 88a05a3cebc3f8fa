/*
 * Holds only the activity, set through the public field.
 */
package auth;

/**
 * Asks the user whether to go on with a site whose certificate cannot be checked.
 */
public class CertPrompt {
    public Object activity;
}
