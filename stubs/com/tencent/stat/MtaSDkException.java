// Stand-in for the Tencent MTA analytics SDK (com.tencent.stat; not served here; a service that can't be had): only
// the members this app calls. Thrown when the analytics service cannot start.
package com.tencent.stat;

public class MtaSDkException extends Exception {
}
