/*
 * Holds a single SurveyNumberPage reference, fixed at construction.
 */
package unnamed;

public final class PayloadHolder {
    public final SurveyNumberPage payload;

    public PayloadHolder(SurveyNumberPage payload) {
        this.payload = payload;
    }
}
