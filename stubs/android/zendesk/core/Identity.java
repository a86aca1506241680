// Stand-in for Zendesk Support (not served): who the support session belongs to.
package zendesk.core;

public interface Identity {
}
