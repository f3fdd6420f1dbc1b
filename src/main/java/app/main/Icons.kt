/*
 * Maps each main menu entry to a Material icon. The library's Icons object is imported under
 * another name, so this object can also be called Icons without clashing with it.
 */
package app.main

import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material.icons.filled.Email
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.filled.ShoppingCart
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.material.icons.Icons as MaterialIcons

/** The icons of the main menu's items (Material icons). */
object Icons {
    fun settings(): ImageVector = MaterialIcons.Filled.Settings

    fun feedback(): ImageVector = MaterialIcons.Filled.Email

    fun share(): ImageVector = MaterialIcons.Filled.Share

    /**
     * The auto-mirrored List icon flips in right-to-left layouts, unlike the other icons here.
     */
    fun guide(): ImageVector = MaterialIcons.AutoMirrored.Filled.List

    fun apps(): ImageVector = MaterialIcons.Filled.ShoppingCart

    fun about(): ImageVector = MaterialIcons.Filled.Info
}
