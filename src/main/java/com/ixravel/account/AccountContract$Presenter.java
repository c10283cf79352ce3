package com.ixravel.account;

import com.ixravel.base.BasePresenter;

public interface AccountContract$Presenter extends BasePresenter {
    void getPassword();

    /** The addresses handed on by the account screen: their ids, comma-separated. */
    void getLocationsFromExtra(String locations);

    /** The ids of the addresses shown, for getLocationsFromExtra. */
    String getLocationsExtra();

    void save(String firstName, String lastName, String phone, String email, String newPassword, String confirmPassword);

    int getLocationsCount();

    void onBindLocationItemViewAtPosition(int position, LocationViewHolder holder);

    void deleteLocation(int position);
}
