package unnamed;

/**
 * The reply listener under the name two screens implement it by (the retail merchant transfer
 * and the add-account screen): their replies arrive through ResponseListener.
 */
public interface SwitchToggleListener extends ResponseListener {
}
