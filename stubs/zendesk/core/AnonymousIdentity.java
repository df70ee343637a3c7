/* Stand-in for the Zendesk support SDK: a user with no name or e-mail. */
package zendesk.core;

public class AnonymousIdentity implements Identity {
}
