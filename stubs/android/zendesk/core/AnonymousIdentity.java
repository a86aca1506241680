// Stand-in for Zendesk Support (not served): a session with no named user.
package zendesk.core;

public class AnonymousIdentity implements Identity {
}
