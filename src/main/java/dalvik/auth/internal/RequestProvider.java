/*
 * Contract for anything that can hand back its current PurchaseRequest.
 */
package dalvik.auth.internal;

public interface RequestProvider {

    PurchaseRequest getRequest();
}
