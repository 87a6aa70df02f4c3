/*
 * Contract for reporting a request's outcome, type and dispatch options.
 */
package dalvik.auth.internal;

public interface ResponseDispatcher {
  void dispatch(RequestProvider provider, PurchaseRequest.Type requestType, boolean successful, DispatchOptions options);
}
