/*
 * One constant, Content, whose value field holds the string "content".
 */
package unnamed;

public enum ContentType {

    Content("content");
    public static final AppUtilityHub FACTORY = new AppUtilityHub(6);
    public final String value;

   ContentType(String value) {
        this.value = value;

    }

}
