/*
 * Keeps processItem's state between calls: m stores the incoming result, marks label and re-enters
 * outer.processItem with this object.
 */
package app.whatsapp.scan;

import j7.d_2;

import l7.c_2;

public final class WhatsappFragmentContinuation extends c_2 {
   public WhatsappScanCollector owner;
   public Object result;
   public String tag;
   public int label;
   public final WhatsappScanCollector outer;

   public WhatsappFragmentContinuation(WhatsappScanCollector outer, d_2 completion) {
      super(completion);
      this.outer = outer;
   }

   @Override
   public final Object m(Object result) {
      this.result = result;
      // OR-ing with Integer.MIN_VALUE sets the sign bit, so a label of 1 becomes -2147483647.
      this.label |= Integer.MIN_VALUE;
      return outer.processItem(null, this);
   }
}
