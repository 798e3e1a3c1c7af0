/*
 * Renders the picker screen's body inside the scaffold's inner padding. When storage access is not
 * Full, it first shows a banner. Partial access gets a message plus a button that runs
 * PermissionRequest with the permission launcher, while any other state gets only a denied
 * message. Below a divider, an adaptive grid is filled by PhotoGridContent. That grid receives the
 * media list, the selection states, the maximum count, the result flag, the refresh counter and
 * the typeface unchanged, so the selection and refresh logic lives there.
 */
package app.permission

import android.content.Context
import android.graphics.Typeface
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.selvenex.photopicker.tools.PhotoPickerConfig
import com.selvenex.photopicker.tools.PhotoPickerEntry
import com.selvenex.photopicker.tools.StorageHelper.StorageAccess

class PhotoPickerContent(
    val config: PhotoPickerConfig,
    val permissionAccess: State<StorageAccess>,
    val typeface: Typeface?,
    val context: Context,
    val permissionLauncher: ManagedActivityResultLauncher<Array<String>, Map<String, @JvmSuppressWildcards Boolean>>,
    val mediaList: MutableState<List<PhotoPickerEntry>>,
    val color: Color,
    val selectedEntries: MutableState<ArrayList<PhotoPickerEntry>>,
    val selectionEnabled: MutableState<Boolean>,
    val maxCount: MutableIntState,
    val returnResult: MutableState<Boolean>,
    val refreshCounter: MutableIntState,
    val selectedList: SnapshotStateList<PhotoPickerEntry>
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(innerPadding: PaddingValues) {
        Column(
            modifier = Modifier.Companion.fillMaxSize().padding(innerPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Companion.Start
        ) {
            // Only Full hides the banner; Partial and every other StorageAccess value show it.
            if (permissionAccess.value != StorageAccess.Full) {
                val labelUsePartialPermission = if (permissionAccess.value == StorageAccess.Partial) {
                    // A custom label from permissionConfig takes precedence; only when it is null
                    // is the built-in text used, with config.applicationName inserted.
                    config.permissionConfig.labelPartialPermission ?: "คุณอนุญาตให้ ${config.applicationName} เข้าถึงรูปภาพบางส่วน สามารถเปลี่ยนแปลงการตั้งค่าเพื่อเข้าถึงรูปภาพทั้งหมดได้โดยกดปุ่มการตั้งค่าที่มุมขวาบนหน้าจอ"
                } else {
                    config.permissionConfig.labelDeniedPermission ?: "คุณปิดการเข้าถึงรูปภาพทั้งหมด กรุณาอนุญาตให้ ${config.applicationName} เข้าถึงรูปภาพ"
                }

                Row(
                    modifier = Modifier.Companion.padding(10.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Companion.CenterVertically
                ) {
                    // Weight 1 gives the label all the row width left over, which keeps the button
                    // at the row's end and lets long text wrap.
                    Text(
                        text = labelUsePartialPermission,
                        modifier = Modifier.weight(1f),
                        fontSize = config.fontConfig.fontSize.sp,
                        fontFamily = FontFamily(typeface!!),
                    )
                    // The settings button appears only for Partial; the denied state shows text
                    // alone.
                    if (permissionAccess.value == StorageAccess.Partial) {
                        TextButton(
                            onClick = PermissionRequest(context, permissionLauncher),
                            colors = ButtonDefaults.textButtonColors(
                                contentColor = Color.Blue,
                            ),
                            content = { ManageButtonText(config, typeface!!)(this) }
                        )
                    }
                }
            }
            // The divider is drawn whether or not the banner is shown.
            HorizontalDivider()
            // Adaptive cells fit as many columns of at least 100dp as the width allows, counting
            // the 3dp gaps. For example, a 360dp width gives (360 + 3) / (100 + 3) ≈ 3.5, so three
            // columns of about 118dp each.
            LazyVerticalGrid(
                columns = GridCells.Adaptive(minSize = 100.dp),
                verticalArrangement = Arrangement.spacedBy(3.dp),
                horizontalArrangement = Arrangement.spacedBy(3.dp),
                content = PhotoGridContent(
                    mediaList,
                    config,
                    color,
                    selectedEntries,
                    selectionEnabled,
                    maxCount,
                    returnResult,
                    refreshCounter,
                    selectedList,
                    typeface
                ),
            )
        }
    }

}
