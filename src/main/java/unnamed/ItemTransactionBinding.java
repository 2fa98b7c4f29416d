/*
 * Holds the four text views of one transaction row as final fields for the concrete binding.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of one credits transaction row: its payment type, amount, date and balance.
 */
public abstract class ItemTransactionBinding extends ViewDataBinding {
   public final TextView txtPaymentType;
   public final TextView txtAmount;
   public final TextView txtDate;
   public final TextView txtBalance;

   public ItemTransactionBinding(DataBindingComponent component, View root, TextView txtPaymentType, TextView txtAmount, TextView txtDate, TextView txtBalance) {
      // The 0 registers no observable local fields.
      super((Object) component, root, 0);
      // All four views share the type TextView, so passing them out of order still compiles and
      // fills the wrong fields.
      this.txtPaymentType = txtPaymentType;
      this.txtAmount = txtAmount;
      this.txtDate = txtDate;
      this.txtBalance = txtBalance;
   }
}
