/*
 * DialogConfirmDelete calls one of these after closing, depending on the button pressed.
 */
package com.PrilaTra.winter.photo.frames.myinterface;

public interface IDialogDelete {
	void OnYesClick();

	void OnNoClieck();
}
