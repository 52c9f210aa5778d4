/*
 * Declares an empty class with no state or behaviour.
 */
package com.torvanix.cashloan.module.repay.viewModel;

public class RepayVM {
}
