/*
 * Part of the bank server stand-in (stubs/server): more of the distribution chain's services. The
 * mini statement and accounts tabs of the distributor, sub-distributor, main distributor and DSR
 * dashboards (AgentMoreServices.statement/accounts: the statement and account list Bank holds,
 * under each screen's success code and list key).
 */
package stubs.server;

import java.util.Map;
import java.util.function.BiFunction;

import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.Constants;
import unnamed.RequestParams;

public class DistributorMoreServices {
    static void register(Map<String, BiFunction<Bank, RequestParams, Reply>> services) {
        AgentMoreServices.statement(services, AppConstants.statementRequestCodes[0], "distributor", -193115250319843L, AppConstants2.statementListKey);
        AgentMoreServices.statement(services, AppConstants.requestKeySets[0], "subDistributor", -16489015239139L, AppConstants2.statementDataKey);
        AgentMoreServices.statement(services, AppConstants.serviceCodes[0], "mainDistributor", -183984149848547L, AppConstants2.entriesKey);
        AgentMoreServices.statement(services, AppConstants.requestTypes[0], "dsr", -188171742962147L, Constants.STRING_LIST_INDEX);
        AgentMoreServices.accounts(services, AppConstants.PRIMARY_REQUEST_TYPES[0], "distributor", -189198240145891L, AppConstants2.KEY_ACCOUNTS);
        AgentMoreServices.accounts(services, AppConstants.accountTypes[0], "subDistributor", -16145417855459L, AppConstants2.jsonKey);
        AgentMoreServices.accounts(services, AppConstants.PRIMARY_REQUEST_TYPES[0], "mainDistributor", -183640552464867L, AppConstants2.ACCOUNT_LIST_KEY);
        AgentMoreServices.accounts(services, AppConstants.ACCOUNT_SERVICE[0], "dsr", -188657074266595L, AppConstants2.ACCOUNT_LIST_KEY);
    }
}
