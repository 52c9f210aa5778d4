/*
 * Empty class with no fields or methods.
 */
package com.torvanix.cashloan.module.mine.viewModel;

public class MineInviteVM {
}
