/*
 * Publishes two shared constants that alias MultiActionLambda.IDENTITY and
 * LambdaFunctions.sortByKeyC under format names.
 */
package unnamed;

public abstract class ConfigConstants {
  public static final MultiActionLambda PRIMARY_FORMAT =
      MultiActionLambda.IDENTITY;

  public static final LambdaFunctions SECONDARY_FORMAT =
      LambdaFunctions.sortByKeyC;
}
