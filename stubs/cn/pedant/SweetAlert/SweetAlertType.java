// Stand-in for SweetAlert (not served): the dialog kinds this app's SweetAlert build takes as an enum.
package cn.pedant.SweetAlert;

/**
 * Kind of a {@link SweetAlertDialog}; it picks the mark shown above the content.
 */
public enum SweetAlertType {
    NORMAL_TYPE,
    WARNING_TYPE
}
