package unnamed;

/** A JSON array of form fields (RefundAgeMenus keeps three, empty). */
public class FieldArray extends JsonArray {
}
