package unnamed;

/** The form checks of FormValidator under the name the mobile recharge form uses. */
public class FieldValidator extends FormValidator {
}
