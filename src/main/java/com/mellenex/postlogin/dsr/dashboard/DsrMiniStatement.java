/*
 * Shows a mini statement for one of the user's accounts. onCreateView binds the views, merges the
 * stored primary and extra account lists into the account picker, looks up the first account's
 * record value into statementRequest and sends it through requestStatement. The reply arrives in
 * onResponse, which either shows a message or stores the returned list in transactions and renders
 * it through showStatement, populateList and setViewState. The IN and OUT taps in onViewClicked
 * flip inFilterOn and outFilterOn, then re-render the stored transactions through submitFilters
 * without sending a new request. The static mProgressRequest is shared by requestStatement,
 * onResponse and onDestroy, and the view fields are only valid between onCreateView and
 * onDestroyView.
 */
package com.mellenex.postlogin.dsr.dashboard;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.mellenex.commadpter.MiniStatementRecyclerViewAdapter;
import com.mellenex.commadpter.SpinnerAdapters;
import com.mellenex.commadpter.SpinnerDialog;
import com.mellenex.utils.NoMenuEditText;

import java.util.ArrayList;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import unnamed.AppConstants;
import unnamed.ActivityNavigator;
import unnamed.AppUtils;
import unnamed.JsonLexer;
import unnamed.ConfigStore;
import unnamed.Constants;
import unnamed.DsrMiniStatementTextWatcher;
import unnamed.KeyboardUtils;
import unnamed.ListParser;
import unnamed.PermissionUtils;
import unnamed.RequestBuilder;
import unnamed.RequestTask;
import unnamed.ResponseListener;
import unnamed.SourceAccountHelper;
import unnamed.StringDecoder;
import unnamed.StringUtils;

public class DsrMiniStatement extends Fragment implements ResponseListener {
	// View states used by setViewState
	private static final int DEFAULT_STATE = 0;
	/**
	 * setViewState compares its argument against these constants; any other value changes no
	 * visibility.
	 */
	private static final int SHOW_STATEMENT = 1;
	private static final int SHOW_ERROR = 2;
	/**
	 * Sent with the repeat permission request and checked in onRequestPermissionsResult; only a
	 * result carrying this code restarts the statement request.
	 */
	private static final int PERMISSION_STATEMENT_REQUEST_CODE = 101;

	/**
	 * These fields are assigned by DsrMiniStatement_ViewBinding when ButterKnife.bind runs in
	 * onCreateView, and are set back to null by unbind, so they must not be used after
	 * onDestroyView.
	 */
	@BindView(R.id.hdr_back)
	public ImageView hdrBack;
	@BindView(R.id.hdr_title)
	public TextView hdrTitle;
	@BindView(R.id.header_title_mini_stmt)
	public TextView frmHeaderTitle;
	@BindView(R.id.tv_clear)
	public TextView tvClear;
	@BindView(R.id.tv_IN)
	public TextView tvIN;
	@BindView(R.id.tv_OUT)
	public TextView tvOUT;
	@BindView(R.id.filterByTv)
	public TextView filterByTv;

	@BindView(R.id.auto_com_src_accs_spin)
	public AppCompatAutoCompleteTextView autoComSrcAccsSpin;
	@BindView(R.id.tv_stmt)
	public TextView hdrStmt;
	@BindView(R.id.mini_stmt_err_msg)
	public TextView miniStmtErrMsg;
	@BindView(R.id.comm_stmt_lay)
	public RecyclerView commStmtLay;

	@BindView(R.id.btnSub)
	public Button btnSub;
	@BindView(R.id.btnExtra)
	public Button btnExtra;
	@BindView(R.id.frtLayout)
	public LinearLayout ftrLay;
	@BindView(R.id.tvSrcAcc)
	public TextView tvSrcAcc;
	@BindView(R.id.edtAccSpin)
	public NoMenuEditText edtSrcAccsSpin;

	public Typeface lightTypeface;
	@Nullable
	public Typeface headerTypeface;
	@Nullable
	public Typeface regularTypeface;
	@Nullable
	public Unbinder unbinder;
	@Nullable
	public String[] accountNumbers = null;
	@NonNull
	public String accountsJson = StringDecoder.decode(-188137383223779L);
	@Nullable
	public String[] extraAccountNumbers = null;
	/**
	 * Holds the JSON text of the merged primary and extra account array once onCreateView has
	 * built it.
	 */
	@NonNull
	public String accountsCsv = StringDecoder.decode(-188150268125667L);

	@Nullable
	public String[] accountLabels = null;

	@NonNull
	public String titleText = StringDecoder.decode(-188145973158371L);
	@NonNull
	public String filterLabelIn = StringDecoder.decode(-188021419106787L);
	/**
	 * Static, set in requestStatement and cleared in onDestroy. onResponse dismisses this task's
	 * dialog, so a reply assumes a request from this fragment started it.
	 */
	public static RequestTask mProgressRequest;
	public ConfigStore response;
	public JSONObject requestParams;
	public RequestBuilder requestFactory = new RequestBuilder();
	@NonNull
	public String statementRequest = StringDecoder.decode(-188017124139491L);
	@NonNull
	public String selectedAccount = StringDecoder.decode(-188030009041379L);
	/**
	 * Holds the latest successful list in reversed order; the filter taps re-render from it
	 * without contacting the service.
	 */
	public JSONArray transactions = new JSONArray();
	/**
	 * FILTERS_ON[1] is the value Clear restores and FILTERS_ON[0] the value a tap sets from that
	 * state, so both flags begin in the cleared state.
	 */
	public boolean inFilterOn = Constants.FILTERS_ON[1];
	public boolean outFilterOn = Constants.FILTERS_ON[1];
	/**
	 * Reloaded on every populateList call and handed to the adapter.
	 */
	public JSONArray accountData = new JSONArray();

	public DsrMiniStatement() {
		new JsonLexer(null);
		StringDecoder.decode(-188025714074083L);
	}

	@Override
	public void onResponse(String response1) {// Checking on response from Service

		try {
			// Runs first so that the dialog closes on every path below; if mProgressRequest is
			// null, the exception goes to the catch and the generic error is shown.
			mProgressRequest.progressDialog.dismiss();
			if ((StringUtils.nonNullString(response1).isEmpty()) || (StringUtils.nonNullString(response1).length() == 0)) {
				AppUtils.showGenericError(getActivity());
			} else if (response1.equalsIgnoreCase(StringDecoder.decode(-188231872504291L))) {
				AppUtils.showSessionExpired(getActivity());
			} else {
				response = new ConfigStore(response1, getActivity());// Updating the response from service to Model
				if (StringUtils.nonNullString(response.getPrimaryValue()).length() == 0 && StringUtils.nonNullString(response.getTertiaryValue()).length() == 0) {
					AppUtils.showGenericError(getActivity());
				} else {
					if (response.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-188279117144547L))) {
						AppUtils.showServerMessage(response.getPrimaryValue(), getActivity());
					} else if (response.getPreferredValue().length() != 0 && response.getSecondaryValue().length() == 0) {
						if (response.getEffectiveValue().length() == 0) {
							AppUtils.showGenericError(getActivity());
						} else {
							// Only this preferred value yields a list; any other value shows the
							// effective value as the error text.
							if (response.getPreferredValue().equals(StringDecoder.decode(-188171742962147L))) {
								// Items are appended in reverse: a list a, b, c is added as c, b,
								// a. transactions is reset first, so each successful reply replaces
								// what it held before.
								ArrayList list = response.getConfigObject(Constants.STRING_LIST_INDEX);
								transactions = new JSONArray();
								for (int i = list.size() - 1; i >= 0; i--)
									transactions.add(list.get(i));
								// An empty list shows the no-transactions text instead of an empty
								// list view.
								if (transactions.size() != 0) {
									// A fresh reply always renders with the key that submitFilters
									// uses when both flags are set, whatever the current flag
									// values are.
									showStatement(JSONArray.toJSONString(transactions), StringDecoder.decode(-218730435273187L));
								} else {
									showError(getResources().getString(R.string.no_trans_found));
								}
							} else {
								showError(response.getEffectiveValue());
							}
						}
					} else if (!response.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-188167447994851L))) {
						AppUtils.showErrorMessage(response.getPrimaryValue(), getActivity());
					} else {
						AppUtils.showInfoMessage(response.getPrimaryValue(), getActivity());
					}
				}

			}
		} catch (Exception exception) {
			exception.getStackTrace();
			AppUtils.showGenericError(getActivity());
		}
	}

	/**
	 * Maps the four flag combinations to four adapter keys and re-renders the stored transactions;
	 * for example, inFilterOn set and outFilterOn clear selects the second key.
	 */
	public void submitFilters() {
		if (inFilterOn && outFilterOn) {
			showStatement(JSONArray.toJSONString(transactions), StringDecoder.decode(-218730435273187L));
		} else if (inFilterOn) {
			showStatement(JSONArray.toJSONString(transactions), StringDecoder.decode(-188064368779747L));
		} else if (outFilterOn) {
			showStatement(JSONArray.toJSONString(transactions), StringDecoder.decode(-188072958714339L));
		} else {
			showStatement(JSONArray.toJSONString(transactions), StringDecoder.decode(-188081548648931L));
		}
	}

	/**
	 * A blank message falls back to the no_statement_found string. setViewState runs first, so if
	 * errorMessage is null the error view is still shown and keeps its earlier text.
	 */
	public void showError(String errorMessage) {
		try {
			setViewState(SHOW_ERROR);
			if (!errorMessage.isEmpty()) {
				miniStmtErrMsg.setText(errorMessage);
			} else {
				miniStmtErrMsg.setText(getResources().getString(R.string.no_statement_found));
			}
		} catch (Exception e) {
		}
	}

	/**
	 * ftrLay is never changed here; only the error text, the list and btnSub switch between
	 * visible and gone.
	 */
	public void setViewState(int view) {
		try {
			if (view == DEFAULT_STATE) {
				miniStmtErrMsg.setVisibility(View.GONE);
				commStmtLay.setVisibility(View.GONE);
				btnSub.setVisibility(View.GONE);
			}
			if (view == SHOW_STATEMENT) {
				miniStmtErrMsg.setVisibility(View.GONE);
				commStmtLay.setVisibility(View.VISIBLE);
				btnSub.setVisibility(View.VISIBLE);
			}
			if (view == SHOW_ERROR) {
				miniStmtErrMsg.setVisibility(View.VISIBLE);
				commStmtLay.setVisibility(View.GONE);
				btnSub.setVisibility(View.GONE);
			}

		} catch (Exception e) {
		}
	}
	public void showStatement(String response, String commDebitKey) {
		try {
			// The view state is switched before the list is filled, so the list is shown even if
			// filling it throws.
			setViewState(SHOW_STATEMENT);
			populateList(response, commDebitKey);
		} catch (Exception e) {
		}
	}

	/**
	 * Each call installs a new layout manager and a new adapter, replacing the earlier ones.
	 * Whatever hasAccountData returns, and even if loading throws, the adapter receives the parsed
	 * items, the key and whatever accountData last held.
	 */
	public void populateList(String stmtString, String commDebitKey) {
		try {
			LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
			commStmtLay.setLayoutManager(linearLayoutManager);
			commStmtLay.setNestedScrollingEnabled(false);
			accountData = AppUtils.loadAccountData(getActivity());

			if (AppUtils.hasAccountData(accountData)) {
				MiniStatementRecyclerViewAdapter accbalRV = new MiniStatementRecyclerViewAdapter(ListParser.parseListItems(stmtString, getActivity()), commDebitKey, accountData, getActivity());
				commStmtLay.setAdapter(accbalRV);
			} else {
				MiniStatementRecyclerViewAdapter accbalRV = new MiniStatementRecyclerViewAdapter(ListParser.parseListItems(stmtString, getActivity()), commDebitKey, accountData, getActivity());
				commStmtLay.setAdapter(accbalRV);
			}
		} catch (Exception e) {
			MiniStatementRecyclerViewAdapter accbalRV = new MiniStatementRecyclerViewAdapter(ListParser.parseListItems(stmtString, getActivity()), commDebitKey, accountData, getActivity());
			commStmtLay.setAdapter(accbalRV);
		}
	}

	/**
	 * Must run after statementRequest is set, because every request carries it.
	 */
	public final void requestStatement(String _requestName) {
		try {
			// The request name selects how requestFactory builds the base parameters.
			requestParams = requestFactory.buildParams(_requestName, getActivity());
			requestParams.put(AppConstants.paramKeys[1], statementRequest);
			if (AppUtils.isNetworkAvailable(getActivity())) {
				// Replacing the static task means onResponse dismisses the dialog of the newest
				// request; with no network no task is created and the previous one stays
				// referenced.
				mProgressRequest = new RequestTask();
				mProgressRequest.activity = getActivity();
				mProgressRequest.listener = this;
				mProgressRequest.execute(JSONObject.toJSONString(requestParams));// Sending request to service
			} else
				AppUtils.showNoNetwork(getActivity());// Display error message for no internet
		} catch (Exception e) {
			e.getStackTrace();
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		View view     = inflater.inflate(R.layout.fragment_dsr_mini_statement, container, false);
		unbinder      = ButterKnife.bind(this, view);
		try {
			headerTypeface = AppUtils.getTypeface(Constants.fontNames[1], getActivity());
			lightTypeface = AppUtils.getTypeface(Constants.fontNames[2], getActivity());
			regularTypeface = AppUtils.getTypeface(Constants.fontNames[7], getActivity());
			AppUtils.getTypeface(Constants.fontNames[6], getActivity());
			titleText = getResources().getString(R.string.stDSRMinStmt);
			hdrTitle.setTypeface(regularTypeface);
			hdrTitle.setText(titleText);
			frmHeaderTitle.setTypeface(lightTypeface);
			frmHeaderTitle.setText(getResources().getString(R.string.titleStmt));
			hdrStmt.setTypeface(headerTypeface);
			miniStmtErrMsg.setTypeface(regularTypeface);
			tvIN.setTypeface(regularTypeface);
			tvOUT.setTypeface(regularTypeface);
			tvClear.setTypeface(regularTypeface);
			filterByTv.setTypeface(regularTypeface);
			edtSrcAccsSpin.setTypeface(lightTypeface);
			tvSrcAcc.setTypeface(regularTypeface);
			btnSub.setTypeface(regularTypeface);
			btnExtra.setTypeface(regularTypeface);
			btnSub.setText(getResources().getString(R.string.stContinue));
			btnExtra.setText(getResources().getString(R.string.title_account_overview));

			selectedAccount    = StringUtils.nonNullString(AppUtils.getStoredValue(Constants.accountsKey, getActivity()));
			accountNumbers     = ListParser.collectStringValues(selectedAccount, Constants.delimiter);
			accountsJson       = StringUtils.nonNullString(AppUtils.getStoredValue(Constants.extraAccountsKey, getActivity()));
			extraAccountNumbers = ListParser.collectStringValues(accountsJson, Constants.delimiter);
			// The same stored strings are parsed as JSON arrays here; their sizes decide the
			// length of the merged array.
			ArrayList accs = StringUtils.parseJsonArray(selectedAccount);
			ArrayList extr = StringUtils.parseJsonArray(accountsJson);
			JSONArray allAccs = new JSONArray();
			int total = accs.size();
			// The merged array keeps primary accounts at 0..total-1 and extras after them; for
			// example, 2 primary and 1 extra give indices 0, 1 and 2 and an accountLabels length
			// of 3.
			for (int i = 0; i < total; i++) {
				allAccs.add(i, accs.get(i));
			}
			for (int i = 0; i < extr.size(); i++) {
				allAccs.add(total + i, extr.get(i));
			}
			accountsCsv = JSONArray.toJSONString(allAccs);
			accountLabels = new String[allAccs.size()];
			// The labels come from the delimited lists but are sized from the JSON arrays; if the
			// lists are longer, the write throws, the catch logs it, and the picker, first-account
			// text and request below are skipped.
			for (int i = 0; i < accountNumbers.length; i++) {
				accountLabels[i] = accountNumbers[i];
			}
			if (extr.size() != 0) {
				for (int i = 0; i < extraAccountNumbers.length; i++) {
					accountLabels[accountNumbers.length + i] = extraAccountNumbers[i];
				}
			}
			SourceAccountHelper.setupAccountSpinner(autoComSrcAccsSpin, edtSrcAccsSpin, JSONArray.toJSONString(allAccs), getActivity());
			edtSrcAccsSpin.setText(StringDecoder.decode(-188038598975971L) + accountNumbers[0]);
			// Looks up the first account's value in the merged JSON and sets statementRequest just
			// before requestStatement reads it.
			statementRequest = ListParser.findRecordValue(JSONArray.toJSONString(allAccs), accountNumbers[0], Constants.delimiter, Constants.recordFieldKey);
			requestStatement(AppConstants.requestTypes[0]);
			if (accountLabels.length == 1) {
				edtSrcAccsSpin.setEnabled(false);
			} else {
				edtSrcAccsSpin.setEnabled(true);
			}

			// Added after setText, so that setting the initial account text does not reach the
			// watcher.
			edtSrcAccsSpin.addTextChangedListener(new DsrMiniStatementTextWatcher(this));

		} catch (Exception e) {
			AppUtils.logException(e);
		}


		return view;
	}

	/**
	 * When everything is granted, only PERMISSION_STATEMENT_REQUEST_CODE leads to a request. An
	 * empty grantResults, as after an interrupted request, leaves allPermissionsGranted false.
	 */
	@RequiresApi(api = Build.VERSION_CODES.M)
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions,
										   int[] grantResults) {

		// An empty grantResults starts the flag as false, so such a result always takes the denial
		// path.
		try {
			boolean allPermissionsGranted = grantResults.length > 0;
			for (int result : grantResults) {
				if (result != PackageManager.PERMISSION_GRANTED) {
					allPermissionsGranted = false;
					break;
				}
			}
			if (allPermissionsGranted) {
				if (requestCode == PERMISSION_STATEMENT_REQUEST_CODE) {
					requestStatement(AppConstants.requestTypes[0]);
				}
			} else {
				boolean needRationale = false;
				boolean permissionDenied = false;
				// The loop stops at the first permission that needs a rationale; permissionDenied
				// only reflects the permissions checked before that point.
				for (String permission : permissions) {
					if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permission)) {
						needRationale = true;
						break;
					}
					if (ContextCompat.checkSelfPermission(getActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
						permissionDenied = true;
					}
				}
				if (needRationale) {
					// Go on if the permission is there now, otherwise ask for it again
					try {
						if (PermissionUtils.hasPermission(getActivity())) {
							requestStatement(AppConstants.requestTypes[0]);
						} else {
							requestPermissions(new String[]{StringDecoder.decode(-188206102700515L)},
									PERMISSION_STATEMENT_REQUEST_CODE);
						}
					} catch (Exception e) {
					}
				} else if (permissionDenied) {
					// Reached when no rationale is wanted and a permission is still missing; the
					// dialog is not cancelable, so only its two buttons close it, and Cancel just
					// closes it.
					AlertDialog alertDialog = new AlertDialog.Builder(getActivity())
							.setTitle(getResources().getString(R.string.WRITE_STORAGE_PERMISSION))
							.setMessage(getResources().getString(R.string.WRITE_STORAGE_PERMISSION_RATIONALE))
							.setPositiveButton(getResources().getString(R.string.GO_TO_SETTINGS), new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									Intent intent = new Intent(StringDecoder.decode(-188317771850211L));
									// The settings intent targets this app's own package name,
									// with no fragment part.
									intent.setData(Uri.fromParts(StringDecoder.decode(-188103023485411L), getActivity().getPackageName(), null));
									intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
									startActivity(intent);
								}
							})
							.setNegativeButton(getResources().getString(R.string.CANCEL), new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {

								}
							})
							.setCancelable(false)
							.create();
					alertDialog.show();
				}
			}
		}catch (Exception e) {
		}
	}

	@OnClick({R.id.hdr_back, R.id.tv_clear, R.id.tv_IN, R.id.tv_OUT,R.id.edtAccSpin,R.id.btnExtra,R.id.stmtRequest})
	public void onViewClicked(View view) {

		try {
			KeyboardUtils.hideKeyboard(getActivity());

			switch (view.getId()) {
				case R.id.hdr_back:
					try {
						ActivityNavigator.openDistributorDashboard(getActivity(),0);
					}catch (Exception e){

					}
					break;
				case R.id.stmtRequest:
					// Passes the record value of the account picked last.
					AppUtils.openStatementRequest(statementRequest, getActivity());
					break;
				// Clear turns both filters off and restyles their buttons before it re-renders.
				case R.id.tv_clear:
					inFilterOn = Constants.FILTERS_ON[1];
					outFilterOn = Constants.FILTERS_ON[1];
					tvIN.setBackground(getResources().getDrawable(R.drawable.filter_button));
					tvIN.setTextColor(getResources().getColor(R.color.white));
					tvOUT.setBackground(getResources().getDrawable(R.drawable.button_border3));
					tvOUT.setTextColor(getResources().getColor(R.color.white));
					submitFilters();
					break;
				case R.id.edtAccSpin:
					// The dialog gets the picker field as its target and lists accountLabels.
					SpinnerAdapters spinnerAdapters = new SpinnerAdapters(getActivity(), this.accountLabels);
					SpinnerDialog dialog = new SpinnerDialog(getActivity(), this.accountLabels, edtSrcAccsSpin, getString(R.string.select_source_account), spinnerAdapters);
					dialog.show();
					break;
				case R.id.tv_IN:
					// Each tap flips the flag and its button style, then re-renders from
					// transactions; tapping twice returns the flag to its cleared value.
					if (inFilterOn) {
						inFilterOn = Constants.FILTERS_ON[1];
						tvIN.setBackground(getResources().getDrawable(R.drawable.filter_button));
						tvIN.setTextColor(getResources().getColor(R.color.white));

					} else {
						inFilterOn = Constants.FILTERS_ON[0];
						tvIN.setBackground(getResources().getDrawable(R.drawable.tab_button));
						tvIN.setTextColor(getResources().getColor(R.color.black));

					}submitFilters();
					break;
				case R.id.tv_OUT:
					// Works like the IN toggle, with its own drawables.
					if (outFilterOn) {
						outFilterOn = Constants.FILTERS_ON[1];
						tvOUT.setBackground(getResources().getDrawable(R.drawable.button_border3));
						tvOUT.setTextColor(getResources().getColor(R.color.white));
					} else {
						outFilterOn = Constants.FILTERS_ON[0];
						tvOUT.setBackground(getResources().getDrawable(R.drawable.tab_button_out));
						tvOUT.setTextColor(getResources().getColor(R.color.black));
					}submitFilters();
					break;
			}
		} catch (Exception e) {
			AppUtils.logException(e);
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Nulling unbinder means a second call skips unbind, which would otherwise fail on its
		// cleared target.
		if (unbinder != null) {
			unbinder.unbind();
			unbinder = null;
		}
	}

	@Override
	public void onDestroy() {
		// The static task is cleared only if it reports to this instance, so a task started by
		// another instance stays in place.
		if (mProgressRequest != null && mProgressRequest.listener == this) {
			mProgressRequest = null;
		}
		super.onDestroy();
	}


}
