/*
 * Base type holding a fixed width and height; subclasses decide what apply does to a SQLite
 * database.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class AbstractSizedAction {
  public final int width;
  public final int height;

  public AbstractSizedAction(int width, int height) {
    this.width = width;
    this.height = height;
  }

   public abstract void apply(SupportSQLiteDatabase transaction);
}
