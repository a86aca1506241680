package com.elmerio.model.components

class Settings {
    enum class CountSquareImagesDesign { single,double }
    enum class ImageDimensionDesign { horizontal,vertical }
    class PhotoItem
    enum class PhotosSliderDesign { boxed,sides,wide }
    enum class ShowAllTypes { chosen_products,most_ordered }
    enum class SquareImagesDesign { title_down,title_none,title_up }
    enum class StoreFeatureDesign { detail,horizontal,short_ }
    class StoreFeatures
    enum class TestimonialDesign { horizontal,simple,vertical }
}
