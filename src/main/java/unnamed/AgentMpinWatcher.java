package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.mellenex.prelogin.login.frag.Agent;

/**
 * Keeps the agent login's M-PIN and login button in step with the M-PIN field; the lengths are
 * checked when the login is submitted.
 */
public class AgentMpinWatcher implements TextWatcher {
    public final Agent agent;

    public AgentMpinWatcher(Agent agent) {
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
            agent.mPin = agent.edtMPin.getText().toString();
            AmountWatcher.updateSubmit(agent.btnLogin, null, agent.getActivity(), agent.edtUserId, agent.edtMPin);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
