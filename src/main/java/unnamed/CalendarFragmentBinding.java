/*
 * Holds direct references to the views of a calendar screen for data binding. Every reference is
 * final and set once in the constructor, and no observable local fields are declared. The class is
 * abstract, so a concrete subclass has to build it and supply the views.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valmedex.section.widgets.CenteredToolbar;
import com.valmedex.section.widgets.animation.CalendarView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Views are exposed as public fields, so callers read them straight off the binding with no
 * lookup.
 */
public abstract class CalendarFragmentBinding extends ViewDataBinding {
  public final MaterialButton submitButton;

  public final CalendarView calendarView;

  public final ConstraintLayout rootLayout;

  public final NestedScrollView scrollView;

  public final RecyclerView listView;

  public final MaterialTextView titleText;

  public final LinearLayout topLayout;

  public final LinearLayout bottomLayout;

  public final CenteredToolbar toolbar;

  public final TextView startText;

  public final TextView endText;

  public final MaterialTextView headerText;

  public final TextView monthText;

  public final TextView yearText;

  public final TextView weekText;

  /**
   * Each view argument is stored in the field of the same name, in parameter order; swapping two
   * arguments of the same type, such as the five TextViews, would compile and silently cross the
   * references.
   */
  public CalendarFragmentBinding(DataBindingComponent _bindingComponent, View _root,
      MaterialButton submitButton, CalendarView calendarView, ConstraintLayout rootLayout,
      NestedScrollView scrollView, RecyclerView listView, MaterialTextView titleText,
      LinearLayout topLayout, LinearLayout bottomLayout, CenteredToolbar toolbar,
      TextView startText, TextView endText, MaterialTextView headerText, TextView monthText,
      TextView yearText, TextView weekText) {
    // The trailing 0 is the local field count given to ViewDataBinding, so this binding tracks no
    // observable fields.
    super((Object) _bindingComponent, _root, 0);
    this.submitButton = submitButton;
    this.calendarView = calendarView;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.listView = listView;
    this.titleText = titleText;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.toolbar = toolbar;
    this.startText = startText;
    this.endText = endText;
    this.headerText = headerText;
    this.monthText = monthText;
    this.yearText = yearText;
    this.weekText = weekText;
  }
}
