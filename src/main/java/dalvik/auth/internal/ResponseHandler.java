/*
 * Handles a purchase response stored under "RESPONSE" in the context extras. The constructor makes
 * a PurchaseObserver the observer. handleResponse returns early when there is no response, runs a
 * receipt check, and syncs entitlements for entitled or subscription receipts. It then logs the
 * response and a warning that it is dropped.
 */
package dalvik.auth.internal;

public final class ResponseHandler extends BaseRequestHandler {

  public ResponseHandler(RequestContext requestContext) {
    super(requestContext);
    PurchaseObserver purchaseObserver = new PurchaseObserver(this);
    new ListenerAdapter(this);
    observer = purchaseObserver;
  }

  public void handleResponse() {
    ResponseData responseData = (ResponseData) context.extras.get("RESPONSE");
    if (responseData == null) {
      return;
    }
    Receipt receipt = responseData.receipt;
    // A null receipt counts as a failure and skips the entitlement sync.
    boolean isSuccessful = receipt != null;
    new ReceiptCheck(this, isSuccessful);
    if (isSuccessful) {
      if (EntitlementType.ENTITLED == receipt.entitlementType
          || EntitlementType.SUBSCRIPTION == receipt.entitlementType) {
        new EntitlementSync(this, requestInfo.userId);
      }
    }

    Logger.debug(responseData, "response");
    // Null checks on the shared holder.
    ReceiverHolder.INSTANCE.getClass();
    ReceiverHolder.INSTANCE.getClass();
    Logger.warn(TAG, "PurchasingListener is not set. Dropping response: " + responseData);
  }
}
