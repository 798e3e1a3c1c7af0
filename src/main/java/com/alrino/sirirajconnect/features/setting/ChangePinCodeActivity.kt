/*
 * Runs a three-stage, six-digit PIN change on a custom keypad: the user re-enters the stored PIN,
 * types a new one, then types it again. Each digit tap and each delete tap goes through one
 * handler, which picks the active stage from the isValidOldPin and isNewPin flags. That handler
 * appends to or trims the stage's own string and fills or blanks the matching bullet image. The
 * new PIN is saved and the success screen opened only when the confirmation matches. Leaving by
 * the back arrow or back key clears the first-login flag without saving.
 */
package com.alrino.sirirajconnect.features.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.animation.AnimationUtils
import com.alrino.sirirajconnect.AuthorizedActivity
import com.alrino.sirirajconnect.R
import com.alrino.sirirajconnect.data.preference.StoreData
import com.alrino.sirirajconnect.databinding.ActivityChangePinBinding
import com.alrino.sirirajconnect.util.MessageUiManager
import com.alrino.sirirajconnect.util.ViewUtils

class ChangePinCodeActivity : AuthorizedActivity() {
    private val binding by lazy {
        ActivityChangePinBinding.inflate(layoutInflater)
    }
    /**
     * Set once the typed old PIN matches the stored one; from then on input goes to the new-PIN
     * stages and the first stage is never re-entered.
     */
    private var isValidOldPin = false
    /**
     * Set after the sixth digit of the new PIN; later taps fill confirmPinCode.
     */
    private var isNewPin = false
    private var isConfirmPin = false
    /**
     * Stored PIN loaded in onCreate; the first stage passes only when the six typed digits equal
     * it exactly, so a stored value that is null or of another length never matches.
     */
    private var oldPinCode: String? = ""
    /**
     * Digits typed for the old-PIN check; each stage keeps its own buffer so deletes in one stage
     * never touch another.
     */
    private var currentPinCode: String? = ""
    private var newPinCode: String? = ""
    private var confirmPinCode: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        ViewUtils.applyScreen(binding.main, this)
        oldPinCode = StoreData.getPinCode(this)

        with(binding) {
            back.setOnClickListener {
                // Leaving via the on-screen back arrow clears the first-login flag and finishes
                // without saving any PIN, the same as the hardware back key in onKeyDown.
                StoreData.setFirstLogin(this@ChangePinCodeActivity, false)
                finish()
            }
            btn0.setOnClickListener { inputPinValue("0") }
            btn1.setOnClickListener { inputPinValue("1") }
            btn2.setOnClickListener { inputPinValue("2") }
            btn3.setOnClickListener { inputPinValue("3") }
            btn4.setOnClickListener { inputPinValue("4") }
            btn5.setOnClickListener { inputPinValue("5") }
            btn6.setOnClickListener { inputPinValue("6") }
            btn7.setOnClickListener { inputPinValue("7") }
            btn8.setOnClickListener { inputPinValue("8") }
            btn9.setOnClickListener { inputPinValue("9") }
            deletePin.setOnClickListener { deleteLastPinCharacter() }
        }
    }

    /**
     * Appends one digit to the active stage's buffer. The when on the buffer length picks the
     * bullet to fill, which is the length before the append plus one: a buffer of "12" fills
     * icPin3 and becomes "123". A length outside 0 to 5, or a null buffer, matches no branch and
     * the tap is ignored.
     */
    private fun inputPinValue(digit: String) {
        with(binding) {
            if (!isValidOldPin) {
                when (currentPinCode?.length) {
                    0 -> {
                        icPin1.setImageResource(R.drawable.bg_pin_item_filled)
                        currentPinCode += digit
                    }

                    1 -> {
                        icPin2.setImageResource(R.drawable.bg_pin_item_filled)
                        currentPinCode += digit
                    }

                    2 -> {
                        icPin3.setImageResource(R.drawable.bg_pin_item_filled)
                        currentPinCode += digit
                    }

                    3 -> {
                        icPin4.setImageResource(R.drawable.bg_pin_item_filled)
                        currentPinCode += digit
                    }

                    4 -> {
                        icPin5.setImageResource(R.drawable.bg_pin_item_filled)
                        currentPinCode += digit
                    }

                    5 -> {
                        icPin6.setImageResource(R.drawable.bg_pin_item_filled)
                        currentPinCode += digit
                        // The sixth digit triggers the check at once; on success the same six
                        // bullets are blanked and the title switches to prompting for the new PIN.
                        if (currentPinCode == oldPinCode) {
                            isValidOldPin = true
                            tvTitlePin.text = getString(R.string.lbl_input_new_pin_th)
                            clearBulletPin()
                        } else {
                            // On mismatch only the old-PIN buffer is reset and the stage stays the
                            // same; the bullets are blanked while the container shakes, so the
                            // user retypes from the first digit.
                            currentPinCode = ""
                            clearBulletPin()
                            val shake = AnimationUtils.loadAnimation(
                                this@ChangePinCodeActivity,
                                R.anim.shake
                            )
                            bulletContainer.startAnimation(shake)
                            clearBulletPin()
                        }
                    }
                }
            } else {
                if (!isNewPin) { // input new pin code
                    when (newPinCode?.length) {
                        0 -> {
                            icPin1.setImageResource(R.drawable.bg_pin_item_filled)
                            newPinCode += digit
                        }

                        1 -> {
                            icPin2.setImageResource(R.drawable.bg_pin_item_filled)
                            newPinCode += digit
                        }

                        2 -> {
                            icPin3.setImageResource(R.drawable.bg_pin_item_filled)
                            newPinCode += digit
                        }

                        3 -> {
                            icPin4.setImageResource(R.drawable.bg_pin_item_filled)
                            newPinCode += digit
                        }

                        4 -> {
                            icPin5.setImageResource(R.drawable.bg_pin_item_filled)
                            newPinCode += digit
                        }

                        5 -> {
                            icPin6.setImageResource(R.drawable.bg_pin_item_filled)
                            newPinCode += digit
                            // No comparison here: any six digits are accepted as the new PIN and
                            // input moves to the confirmation stage.
                            isNewPin = true
                            tvTitlePin.text = getString(R.string.lbl_input_new_pin_again_th)
                            clearBulletPin()
                        }
                    }
                } else { // input for confirm new pin code
                    when (confirmPinCode?.length) {
                        0 -> {
                            icPin1.setImageResource(R.drawable.bg_pin_item_filled)
                            confirmPinCode += digit
                        }

                        1 -> {
                            icPin2.setImageResource(R.drawable.bg_pin_item_filled)
                            confirmPinCode += digit
                        }

                        2 -> {
                            icPin3.setImageResource(R.drawable.bg_pin_item_filled)
                            confirmPinCode += digit
                        }

                        3 -> {
                            icPin4.setImageResource(R.drawable.bg_pin_item_filled)
                            confirmPinCode += digit
                        }

                        4 -> {
                            icPin5.setImageResource(R.drawable.bg_pin_item_filled)
                            confirmPinCode += digit
                        }

                        5 -> {
                            icPin6.setImageResource(R.drawable.bg_pin_item_filled)
                            confirmPinCode += digit
                            // Both strings hold six digits at this point, so equality means the
                            // two entries match digit for digit.
                            if (newPinCode == confirmPinCode) {
                                // The first-login flag is cleared and the PIN is saved before the
                                // success screen opens and this activity finishes.
                                StoreData.setFirstLogin(this@ChangePinCodeActivity, false)
                                newPinCode?.let {
                                    StoreData.setPinCode(
                                        this@ChangePinCodeActivity,
                                        it
                                    )
                                }
                                isConfirmPin = true
                                startActivity(
                                    ChangePinSuccessActivity.createIntent(
                                        this@ChangePinCodeActivity
                                    )
                                )
                                finish()
                            } else {
                                // On mismatch only the confirmation buffer is reset. newPinCode is
                                // kept and the stage stays on confirmation, so the user retypes
                                // against the same new PIN. The title shows the text
                                // MessageUiManager returns for code 723002.
                                isConfirmPin = false
                                confirmPinCode = ""
                                tvTitlePin.text =
                                    MessageUiManager.with(this@ChangePinCodeActivity)
                                        .getMessageUi(723002)
                                val shake = AnimationUtils.loadAnimation(
                                    this@ChangePinCodeActivity,
                                    R.anim.shake
                                )
                                bulletContainer.startAnimation(shake)
                                clearBulletPin()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Removes the last digit of the active stage's buffer and blanks the bullet at that position:
     * a buffer of length n blanks icPin n, so "123" becomes "12" and icPin3 is blanked. An empty
     * buffer matches no branch, so delete does nothing on an empty stage and never steps back into
     * an earlier stage.
     */
    private fun deleteLastPinCharacter() {
        with(binding) {
            if (!isValidOldPin) {
                when (currentPinCode?.length) {
                    6 -> {
                        currentPinCode = deleteLastCharacter(currentPinCode)
                        icPin6.setImageResource(R.drawable.bg_pin_item_blank)
                    }

                    5 -> {
                        currentPinCode = deleteLastCharacter(currentPinCode)
                        icPin5.setImageResource(R.drawable.bg_pin_item_blank)
                    }

                    4 -> {
                        currentPinCode = deleteLastCharacter(currentPinCode)
                        icPin4.setImageResource(R.drawable.bg_pin_item_blank)
                    }

                    3 -> {
                        currentPinCode = deleteLastCharacter(currentPinCode)
                        icPin3.setImageResource(R.drawable.bg_pin_item_blank)
                    }

                    2 -> {
                        currentPinCode = deleteLastCharacter(currentPinCode)
                        icPin2.setImageResource(R.drawable.bg_pin_item_blank)
                    }

                    1 -> {
                        currentPinCode = deleteLastCharacter(currentPinCode)
                        icPin1.setImageResource(R.drawable.bg_pin_item_blank)
                    }
                }
            } else {
                if (!isNewPin) {
                    when (newPinCode?.length) {
                        6 -> {
                            newPinCode = deleteLastCharacter(newPinCode)
                            icPin6.setImageResource(R.drawable.bg_pin_item_blank)
                        }

                        5 -> {
                            newPinCode = deleteLastCharacter(newPinCode)
                            icPin5.setImageResource(R.drawable.bg_pin_item_blank)
                        }

                        4 -> {
                            newPinCode = deleteLastCharacter(newPinCode)
                            icPin4.setImageResource(R.drawable.bg_pin_item_blank)
                        }

                        3 -> {
                            newPinCode = deleteLastCharacter(newPinCode)
                            icPin3.setImageResource(R.drawable.bg_pin_item_blank)
                        }

                        2 -> {
                            newPinCode = deleteLastCharacter(newPinCode)
                            icPin2.setImageResource(R.drawable.bg_pin_item_blank)
                        }

                        1 -> {
                            newPinCode = deleteLastCharacter(newPinCode)
                            icPin1.setImageResource(R.drawable.bg_pin_item_blank)
                        }
                    }
                } else {
                    when (confirmPinCode?.length) {
                        6 -> {
                            confirmPinCode = deleteLastCharacter(confirmPinCode)
                            icPin6.setImageResource(R.drawable.bg_pin_item_blank)
                        }

                        5 -> {
                            confirmPinCode = deleteLastCharacter(confirmPinCode)
                            icPin5.setImageResource(R.drawable.bg_pin_item_blank)
                        }

                        4 -> {
                            confirmPinCode = deleteLastCharacter(confirmPinCode)
                            icPin4.setImageResource(R.drawable.bg_pin_item_blank)
                        }

                        3 -> {
                            confirmPinCode = deleteLastCharacter(confirmPinCode)
                            icPin3.setImageResource(R.drawable.bg_pin_item_blank)
                        }

                        2 -> {
                            confirmPinCode = deleteLastCharacter(confirmPinCode)
                            icPin2.setImageResource(R.drawable.bg_pin_item_blank)
                        }

                        1 -> {
                            confirmPinCode = deleteLastCharacter(confirmPinCode)
                            icPin1.setImageResource(R.drawable.bg_pin_item_blank)
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the string without its last character; null and empty input come back unchanged, so
     * repeated deletes stop at empty.
     */
    private fun deleteLastCharacter(str: String?): String? {
        var str = str
        if (str != null && str.isNotEmpty()) {
            str = str.substring(0, str.length - 1)
        }
        return str
    }

    /**
     * Blanks all six bullets without touching any buffer; callers reset buffers themselves where
     * needed.
     */
    private fun clearBulletPin() {
        with(binding) {
            icPin1.setImageResource(R.drawable.bg_pin_item_blank)
            icPin2.setImageResource(R.drawable.bg_pin_item_blank)
            icPin3.setImageResource(R.drawable.bg_pin_item_blank)
            icPin4.setImageResource(R.drawable.bg_pin_item_blank)
            icPin5.setImageResource(R.drawable.bg_pin_item_blank)
            icPin6.setImageResource(R.drawable.bg_pin_item_blank)
        }
    }

    /**
     * The back key's down event clears the first-login flag and finishes. Returning true for both
     * down and up consumes every back event; all other keys return false without reaching the
     * superclass handler.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (event.keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.action == KeyEvent.ACTION_DOWN) {
                StoreData.setFirstLogin(this, false)
                finish()
            }
            return true
        }
        return false
    }

    companion object {
        @JvmStatic
        fun open(context: Context) {
            // Starts the screen with no extras; the old PIN is read from StoreData in onCreate
            // instead.
            context.startActivity(Intent(context, ChangePinCodeActivity::class.java))
        }
    }
}
