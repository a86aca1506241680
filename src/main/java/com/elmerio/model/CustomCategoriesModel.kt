package com.elmerio.model

class CustomCategoriesModel {
    class CategoriesDesign
    class CategorySettings
    class CustomCategory
    enum class FrameType { Corner }
    enum class SideMenuDesign { Image,Name,NameIcon,NameImage }
    enum class Type { X }
}
