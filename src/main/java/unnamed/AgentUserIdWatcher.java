package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.mellenex.prelogin.login.frag.Agent;

/**
 * Keeps the agent login's user id and login button in step with the user id field; the lengths
 * are checked when the login is submitted.
 */
public class AgentUserIdWatcher implements TextWatcher {
    public final Agent agent;

    public AgentUserIdWatcher(Agent agent) {
        this.agent = agent;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        try {
            agent.userId = agent.edtUserId.getText().toString().trim();
            AmountWatcher.updateSubmit(agent.btnLogin, null, agent.getActivity(), agent.edtUserId, agent.edtMPin);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
