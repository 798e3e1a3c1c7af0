package com.alrino.sirirajconnect.data.model

/**
 * An element of the "menu_config" list in the legacy wrappers (BindMenuConfigModel, Temp); nothing
 * reads its fields: the menu is read through MenuModel.
 */
class MenuConfigModel
