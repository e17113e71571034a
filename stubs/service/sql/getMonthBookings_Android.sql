-- Booking Details (Booking_Details): the bookings of scheme SchemeId of company compId made from FromDate to ToDate
-- (M/d/yyyy), whatever their approval, with the buyer, the agreement cost and the booking rate (per sq ft).
SELECT c.custAlias, c.CustName AS custName, b.QuotDt, b.BookingDate AS BookingDt, c.AgreeCost, c.Rate AS BookingRate,
  c.CustId
FROM Booking b JOIN Customer c ON c.CustId = b.CustId
WHERE b.CompId = :compId AND b.SchemeId = :SchemeId
  AND b.BookingDate BETWEEN PARSEDATETIME(:FromDate, 'M/d/yyyy') AND PARSEDATETIME(:ToDate, 'M/d/yyyy')
ORDER BY b.BookingDate, b.BookingId;
