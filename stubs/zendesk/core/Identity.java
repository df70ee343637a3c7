/* Stand-in for the Zendesk support SDK: who a support request comes from. */
package zendesk.core;

public interface Identity {
}
