-- Areas of the flat booked from quotation QuotNo of company compId (Area tab of BookingApprovalTab).
-- tables: Table2
SELECT b.CustId AS custid, a.AreaType, a.AreaSqFt, a.AreaSqMt, FALSE AS deleteFlag, a.MarketRatePer
FROM BookingArea a JOIN Booking b ON b.BookingId = a.BookingId
WHERE CAST(b.QuotNo AS VARCHAR) = :QuotNo AND CAST(b.CompId AS VARCHAR) = :compId
ORDER BY a.BookingAreaId;
